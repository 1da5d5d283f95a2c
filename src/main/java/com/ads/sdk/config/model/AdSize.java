package com.ads.sdk.config.model;

/**
 * The ad size the host app hands to the ad SDK at start (ad.AdConfig2.getAdSize(), from
 * UserSettings.getAdSize()). The code only passes it along.
 */
public class AdSize {
}
