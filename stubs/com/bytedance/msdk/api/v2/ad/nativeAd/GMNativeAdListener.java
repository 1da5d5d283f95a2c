// Plain stand-in for the GroMore mediation SDK (not served by any registry; loads no ads).
package com.bytedance.msdk.api.v2.ad.nativeAd;

/** Show events of a native ad. */
public interface GMNativeAdListener {
    void onAdClick();

    void onAdShow();
}
