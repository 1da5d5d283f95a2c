package callback;

import aderror.AdError;

/**
 * The life of one ad of an ad wrapper (app.ads.params.BaseAd): ready, shown, clicked, closed or
 * failed.
 */
public interface AdCallback {

    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClosed();

    void onError(AdError error);
}
