package app.device2;

import android.util.Log;

/**
 * Debug log of the ad layer.
 */
public class Logger {

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
