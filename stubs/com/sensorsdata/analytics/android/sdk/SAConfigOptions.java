/*
 * A plain stand-in for SensorsData (not served): sends nothing.
 * Holds the start-up options; each setter returns this so calls can be chained.
 */
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {

    private final String serverUrl;
    private int autoTrackEventType;
    private boolean logEnabled;
    private boolean javaScriptBridgeEnabled;
    private boolean trackAppCrash;

    /** @param serverUrl where events would be sent (the stand-in sends nothing) */
    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /** @param eventType bit set of the event kinds tracked automatically */
    public SAConfigOptions setAutoTrackEventType(int eventType) {
        this.autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enableLog) {
        this.logEnabled = enableLog;
        return this;
    }

    /** @param enabled whether pages in web views may hand events to the SDK */
    public SAConfigOptions enableJavaScriptBridge(boolean enabled) {
        this.javaScriptBridgeEnabled = enabled;
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        this.trackAppCrash = true;
        return this;
    }
}
