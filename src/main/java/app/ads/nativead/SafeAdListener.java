/*
 * Wraps another AdListener so that a Throwable thrown by any of its four callbacks is caught and
 * logged under the tag SafeNativeAdListener. The exception never propagates back to the code that
 * fired the event.
 */
package app.ads.nativead;

import java.util.List;

import adresult.AdResult;
import util.LogUtils;

public class SafeAdListener implements app.ads.nativead.AdListener {
    private app.ads.nativead.AdListener delegate;

    /**
     * A null delegate makes every callback throw NullPointerException, which is then caught and
     * logged, so each call becomes a logged no-op.
     */
    public SafeAdListener(app.ads.nativead.AdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onADLoaded(List<NativeResponse> responseList) {
        try {
            delegate.onADLoaded(responseList);
        } catch (Throwable e) {
            // Appending "" turns a null message, as NullPointerException often has, into the text
            // "null" before it reaches the logger.
            LogUtils.log("SafeNativeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdReady(NativeResponse response) {
        try {
            delegate.onAdReady(response);
        } catch (Throwable e) {
            LogUtils.log("SafeNativeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdFailed(NativeResponse response) {
        try {
            delegate.onAdFailed(response);

        } catch (Throwable e) {
            LogUtils.log("SafeNativeAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdRewarded(AdResult adResult) {
        try {
            delegate.onAdRewarded(adResult);

        } catch (Throwable e) {
            LogUtils.log("SafeNativeAdListener", e.getMessage() + "");
        }
    }
}
