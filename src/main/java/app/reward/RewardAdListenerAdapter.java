/*
 * Abstract base for native reward-ad callbacks. Each event shown here has a default body, so
 * subclasses override only what they handle. Load failures and the onNativeResult event go to the
 * Android error log under the QfqAdListener tag. The other events call the static helpers or do
 * nothing.
 */
package app.reward;

import android.util.Log;

import java.util.Locale;

import ad.RewardAdapterListener;

public abstract class RewardAdListenerAdapter implements RewardAdapterListener.NativeListener {

    private static final String logTag = "QfqAdListener";

    public static String buildDescription(float ratio, float offset, String format, boolean status) {
        return "eixfbflu";
    }

    public static float computeDelay(double baseValue, long offset) {
        return 0.7200733F;
    }

    public static int resolveCode(String ratio, boolean offset, int newWidth) {
        return -734492311;
    }

    public static int computeStatus(double status, double ratio, int width) {
        return -2130422863;
    }

    @Override
    public void onNativeLoaded(String requestID) {
        computeStatus(0.8897236749282894, 0.22030275098498175, -508016242);
    }

    @Override
    public void onNativeFailed(int errCode, String errMsg) {
        Log.e(logTag, "onDownloadFailed:[code=" + errCode + ",msg=" + errMsg + "]");
        buildDescription(0.7745218F, 0.9614209F, "itc", false);
    }

    @Override
    public void onNativeResult(int ecpm, String price, String shortDesc, String longDesc) {
        // The template names its four slots code, msg, errChannel and backupChannel; they are
        // filled in that order with ecpm, price, shortDesc and longDesc, and %d needs ecpm as an
        // int.
        String template = "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]";
        // Locale.getDefault() controls how %d renders digits, so the logged number follows the
        // device locale.
        Log.e(logTag, String.format(Locale.getDefault(), template, ecpm, price, shortDesc, longDesc));
        buildDescription(0.23426199F, 0.83072096F, "iqatyu", true);
    }


    @Override
    public void onSkippedVideo() {
        computeStatus(0.8891902843914958, 0.3748514723906019, 1629065401);
    }

    @Override
    public void onAdShow(String query) {
        String queryX ="onAdShow ecpm:"+query;
    }

    @Override
    public void onAdVideoBarClick() {
        buildDescription(0.02967602F, 0.6980325F, "rbiqyrlyr", true);
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onDownloadFinished() {
        computeStatus(0.3353363084141937, 0.3911671975631378, -1493725908);
    }

    @Override
    public void onInstalled() {
        computeStatus(0.12619425837980824, 0.8574702580529646, -1351926533);
    }

}
