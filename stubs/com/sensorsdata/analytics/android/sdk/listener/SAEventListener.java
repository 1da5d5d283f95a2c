/*
 * A plain stand-in for SensorsData (not served): sends nothing.
 * Told by SensorsDataAPI about events it records and about changes of the user id.
 */
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {

    /** An event was recorded; eventJson holds its name, time and properties. */
    void trackEvent(JSONObject eventJson);

    void login();

    void logout();

    /** The anonymous id was set through identify. */
    void identify();

    void resetAnonymousId();
}
