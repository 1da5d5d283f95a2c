package com.adsdk.mediation.config.model;

import java.io.Serializable;

/**
 * The cached ad units of the mediation: the splash and reward unit ids that
 * app.device2.AdSelector.getCachedAd falls back to.
 */
public class MediaConfig implements Serializable {
    private String splash;
    private String reward;

    public String getSplash() {
        return splash;
    }

    public String getReward() {
        return reward;
    }
}
