// Plain stand-in for the TopOn (AnyThink) ad SDK (not served by any registry; loads no ads).
package com.anythink.core.api;

/** Facts about a shown ad; no ad is shown here, so the values are empty. */
public class ATAdInfo {
    public String getShowId() {
        return null;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return null;
    }

    public double getEcpm() {
        return 0;
    }
}
