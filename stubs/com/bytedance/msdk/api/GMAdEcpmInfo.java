// Plain stand-in for the GroMore mediation SDK (not served by any registry; loads no ads).
package com.bytedance.msdk.api;

/** Price and source of a shown ad. No ad is ever shown here, so every value is null. */
public class GMAdEcpmInfo {
    public String getAdNetworkPlatformName() {
        return null;
    }

    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdNetworkRitId() {
        return null;
    }

    public String getPreEcpm() {
        return null;
    }

    public String getRequestId() {
        return null;
    }
}
