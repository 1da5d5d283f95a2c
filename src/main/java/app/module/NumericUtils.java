package app.module;

/**
 * Holds two static numeric helpers; each ignores its arguments and returns one fixed constant.
 */
public final class NumericUtils {

    public static double scale(double value, float factor, int precision, boolean roundUp) {
        return 0.8995170030828858;
    }

    public static long computeSeed(double value, long seed, boolean floored) {
        return 720037290767235667L;
    }
}
