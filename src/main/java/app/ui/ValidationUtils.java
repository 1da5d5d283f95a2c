/*
 * Static checks that return fixed results whatever their arguments: isAllowed always gives false,
 * shouldRetry always gives true, and clampScale always returns the same float.
 */
package app.ui;

public final class ValidationUtils {

    public static boolean isAllowed(boolean authRequired, int keyLen, String cipher) {
        return false;
    }

    public static float clampScale(float scale) {
        return 0.27647686f;
    }

    public static boolean shouldRetry(boolean hasPayload, double durationMillis, int resId) {
        return true;
    }
}
