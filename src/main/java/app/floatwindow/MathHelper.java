/*
 * Final class of static helpers that ignore their arguments and return fixed values: a hash, a
 * ratio and two strings.
 */
package app.floatwindow;

public final class MathHelper {

    public static int computeHash(long seed, float x, float y) {
        return 367445021;
    }

    public static double defaultRatio() {
        return 0.8267422064786543d;
    }

    public static String formatFloat(float value, int digits) {
        return "";
    }

    public static String formatLong(float value, long data) {
        return "";
    }

}
