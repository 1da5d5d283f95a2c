package app.ad;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's analytics calls, made on SensorsDataAPI.
 */
public class SensorsDataHelper {

    /** Records the event; a failure inside the analytics SDK never reaches the caller. */
    public static void track(String eventName, JSONObject properties) {
        trackInternal(eventName, properties, false);
    }

    /**
     * Records the event. With strict set, an event without a name is dropped instead of being
     * recorded under a blank name.
     */
    public static void trackInternal(String eventName, JSONObject properties, boolean strict) {
        if (strict && (eventName == null || eventName.trim().isEmpty())) {
            return;
        }
        try {
            SensorsDataAPI.sharedInstance().track(eventName, properties == null ? new JSONObject() : properties);
        } catch (RuntimeException ignore) {
        }
    }

    /** The SDK's preset properties, as a new object the caller may add to. */
    public static JSONObject getPresetProperties2() {
        JSONObject preset = SensorsDataAPI.sharedInstance().getPresetProperties();
        try {
            return preset == null ? new JSONObject() : new JSONObject(preset.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Sets the device's model and maker on the user profile. With once set, values already on the
     * profile are kept.
     */
    public static void profileSetDeviceInfo(boolean once) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("model", Build.MODEL);
            properties.put("manufacturer", Build.MANUFACTURER);
            properties.put("os_version", Build.VERSION.RELEASE);
        } catch (JSONException ignore) {
        }
        if (once) {
            SensorsDataAPI.sharedInstance().profileSetOnce(properties);
        } else {
            SensorsDataAPI.sharedInstance().profileSet(properties);
        }
    }
}
