/*
 * Holds one helper whose compute method ignores all four arguments and always returns the same
 * double.
 */
package ads.splash;

public final class MathHelper {
    public static double compute(float a, double b, float c, double d) {
        return 0.539952747123108;
    }
}
