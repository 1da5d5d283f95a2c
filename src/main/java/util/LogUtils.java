package util;

import android.util.Log;

/**
 * Warning log of the native-ad helpers.
 */
public class LogUtils {

    public static void log(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
