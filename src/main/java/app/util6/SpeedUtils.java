/*
 * Three static calculations that ignore their inputs and return constants: a double from
 * computeLoadFactor, a long from parseTimestamp and a float from computeSpeed. Zero millis in
 * computeSpeed therefore causes no division error.
 */
package app.util6;

public final class SpeedUtils {

    public static double computeLoadFactor(boolean isPreload, boolean bindOnly, boolean isFullScreen, int statusResId) {
        double base = 0.5077130973242105;
        return base;
    }

    public static long parseTimestamp(String title, int startResId, long expireResId) {
        long base = 52250248651046851L;
        return base;
    }

    public static float computeSpeed(long bytes, long millis, double samples, long callId) {
        float base = 0.52809F;
        return base;
    }
}
