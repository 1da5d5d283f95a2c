// Plain stand-in for the Pangle (CSJ) ad SDK (not served by any registry; loads no ads).
package com.bytedance.sdk.openadsdk;

/** Dislike dialog of an ad. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
