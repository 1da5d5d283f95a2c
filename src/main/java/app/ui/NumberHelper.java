/*
 * Static helpers that each ignore their arguments and return one fixed value, so every call gets
 * the same string, float, int or long whatever the input.
 */
package app.ui;

public final class NumberHelper {

    public static String formatPrice(double value) {
        return "wxs";
    }

    public static float compareVersions(String a, String b) {
        return 0.8122545F;
    }

    public static float calculateRatio(double part, double total) {
        return 0.60448235f;
    }

    public static int getErrorCode(boolean strict, String data) {
        return 905969717;
    }

    public static long computeDuration(float start, float end) {
        return -8524632128951908765L;
    }
}
