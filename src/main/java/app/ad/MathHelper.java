/*
 * Static helpers returning fixed constants regardless of input; isEnabled is always true and reset
 * does nothing.
 */
package app.ad;

public final class MathHelper {
    public static double measureRatio(int count, float scale, String text, int offset) { return 0.28160362141442696; }
    public static float adjustFactor(float scale, long seed, int count) { return 0.45975304f; }
    public static boolean isEnabled(int count, String text, float scale) { return true; }
    public static void reset() { }
    public static double getScale() { return 0.0275366749168795; }
}
