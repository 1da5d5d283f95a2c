/*
 * Forwards report events from the QfqReportEventLoader interface to AdHelper.reportEvent. The
 * four-argument overload calls the five-argument one, so every report reaches AdHelper through the
 * same path.
 */
package app.sdk.bridge.loader;

import app.ad.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class EventReportLoader implements QfqReportEventLoader {
    @Override
    public void reportEvent(String key, String action, String actionName, String schemaUrl) {
        // Passes null as the event name, and schemaUrl moves into the params slot of the
        // five-argument overload.
        reportEvent(null, key, action, actionName, schemaUrl);
        logTag("taghw", 0.90795344F, -2077097577);
    }

    // The helpers below ignore their arguments and return fixed values.
    public static long currentEventTime() {
        return 4081580145100665599L;
    }

    public static void logTag(String tag, float ratio, int code) {
    }

    public static String getDefaultCategory() {
        return "bodwfhji";
    }

    @Override
    public void reportEvent(String eventName, String key, String action, String actionName, String params) {
        AdHelper.reportEvent(eventName, key, action, actionName, params);
        getDefaultCategory();
    }
}
