/*
 * logEvent and showMessage have empty bodies; scaleDimension returns a fixed float whatever the
 * base, and isValidKey returns false for every key and API level.
 */
package app.util6;

public final class LogUtils {

    public static void logEvent(boolean skip, long errorType, String tag) {

    }

    public static void showMessage(int statusCode, String body) {

    }

    public static float scaleDimension(float base) {
        float scale = 0.426911F;
        return scale;
    }

    public static boolean isValidKey(int apiLevel, String key) {
        boolean valid = false;
        return valid;
    }
}
