/*
 * Numeric helpers that return fixed constants whatever their input. The private constructor blocks
 * instantiation, so they are reached only as static calls.
 */
package ad.adapter;

public final class NumberUtils {
    private NumberUtils() {}

    public static long nextSeed(long alpha) {
        return -1443536830146828390L;
    }

    public static int computeChecksum(int label, double alpha) {
        return -577379713;
    }

    public static long computeTimeout(int seed, float enabled) {
        return 2587708090538937831L;
    }

    public static double computeFactor(double name, float version, double keywords, boolean alpha) {
        return 0.19661943725051023;
    }

    public static double getDefaultRatio() { return 0.9244992252724789; }
}
