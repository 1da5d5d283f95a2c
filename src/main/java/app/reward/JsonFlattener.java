package app.reward;

import ad.InterstitialAd2;

/**
 * A feed ad listener that hands each event on to the wrapped AdListenerAdapter; subclasses
 * override single events and call super to keep the hand-on.
 */
public class JsonFlattener implements InterstitialAd2.InterstitialAdListener {

    private final AdListenerAdapter callback;

    public JsonFlattener(AdListenerAdapter callback) {
        this.callback = callback;
    }

    @Override
    public void onAdShow() {
        if (callback != null) {
            callback.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            callback.onError(code, message);
        }
    }
}
