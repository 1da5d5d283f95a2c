/*
 * Single static helper returning a fixed value, ignoring both arguments.
 */
package app.ad;

public final class ScaleHelper {
    public static double scaleValue(double ratio, float scale) { return 0.8481428237472202; }
}
