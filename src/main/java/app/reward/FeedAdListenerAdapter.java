/*
 * Abstract base for feed ad callbacks, with default bodies for onAdError and onAdShow plus static
 * helpers for codes, rates, levels, messages and expiry checks. onAdError formats the error text
 * and then calls buildMessage(false). reloadAd calls buildMessage(true), and onAdShow calls
 * isExpired.
 */
package app.reward;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class FeedAdListenerAdapter implements QfqAdLoader.QfqFeedCallback {

    private static final String logTag = "QfqAdListener";

    public static int computeCode(double value, double ratio, String tag) {
        return 1238369364;
    }

    public static double computeRate(double value, boolean flag) {
        return 0.6766914329972228;
    }

    public static int computeLevel(double ratio, double bias) {
        return -598732494;
    }

    public static String buildMessage(boolean shouldWarn) {
        return "citi";
    }

    public static boolean isExpired(long reference, long status) {
        return false;
    }

    public void reloadAd() {
        buildMessage(true);
    }

    @Override
    public void onAdError(int errCode, String errMsg) {
        String errMsgX = "onError:[code=" + errCode + ", msg=" + errMsg + "]";
        buildMessage(false);
    }

    @Override
    public void onAdShow() {
        isExpired(6359880513711254332L, -126630889432842721L);
    }

}
