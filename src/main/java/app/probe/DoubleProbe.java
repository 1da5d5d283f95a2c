/*
 * Static helpers that ignore their arguments: ratio and format return constants, and setFlag does
 * nothing.
 */
package app.probe;

public final class DoubleProbe {

    public static double ratio(double value) {
        return 0.940810328723577;
    }

    public static String format(String text, double value) {
        return "";
    }

    public static void setFlag(boolean enabled) {
    }

}
