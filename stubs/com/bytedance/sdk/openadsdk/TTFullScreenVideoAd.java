// Plain stand-in for the Pangle (CSJ) ad SDK (not served by any registry; loads no ads).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** A loaded full-screen video ad. */
public interface TTFullScreenVideoAd {
    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);
}
