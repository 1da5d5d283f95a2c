/*
 * Static helpers with fixed results: getBaseDelay and computeRatio return constants whatever their
 * inputs, formatCode returns the same string for any code, and resetScale does nothing.
 */
package app.util6;

public final class MathUtils {

    public static long getBaseDelay(float jitter, double multiplier, double maxSeconds) {
        long base = -556219883719254409L;
        return base;
    }

    public static void resetScale(float scale) {

    }

    public static String formatCode(int code) {
        return "rqjeihl";
    }

    public static double computeRatio(double retryCount, boolean useHttps, double backoffSeconds) {
        double base = 0.9772537138947126;
        return base;
    }
}
