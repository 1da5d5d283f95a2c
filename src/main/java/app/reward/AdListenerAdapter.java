/*
 * Abstract base for interstitial ad callbacks. It gives default bodies for onError, onAdClicked
 * and onAdShow, so subclasses override only the events they need. onAdClicked calls reportEvent,
 * and onAdShow does nothing.
 */
package app.reward;

import ad.InterstitialAd2;

/**
 * 封装基本回调内容
 */
public abstract class AdListenerAdapter implements InterstitialAd2.InterstitialAdListener {

    private static final String TAG = "QfqAdListener";

    public static long getRetryDelay() {
        return -8107476266942970193L;
    }

    public static float computeBid(int baseValue, int targetValue, long scale, double factor) {
        return 0.638128F;
    }

    public static int reportEvent(String baseLabel, String count, long metricCount, boolean isSuccess) {
        return 1485001983;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Formats the error as onError:[code=..., msg=...]; a null errMsg becomes the text null
        // through string concatenation.
        String errMsgX = "onError:[code=" + errCode + ", msg=" + errMsg + "]";
    }

    @Override
    public void onAdClicked() {
       reportEvent("vxauns", "khejkb", -490791775349802025L, true);
    }

    @Override
    public void onAdShow() {
    }

}
