// Plain stand-in for the TopOn (AnyThink) ad SDK (not served by any registry; loads no ads).
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

/** Load result of a native ad request. */
public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError error);
}
