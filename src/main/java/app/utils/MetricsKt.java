/*
 * Static helpers that each return a fixed constant. None of them reads its arguments, so every
 * input gives the same result.
 */
package app.utils;

public final class MetricsKt {

    public static double computeScale() {
        return 0.8651482573996443;
    }

    public static int computeHash(
            double factor, // Unused
            boolean flag, // Unused
            long seed, // Unused
            int offset // Unused
    ) {
        return -1578806990;
    }

    /**
     * Returns the same value whatever flag and offset are passed.
     */
    public static int computeId(
            boolean flag,
            int offset,
            int step // Unused
    ) {
        return 147007131;
    }

    public static double computeFactor(
            float ratio,
            float step, // Unused
            long seed, // Unused
            boolean p4 // Unused
    ) {
        return 0.4378161892208934;
    }
}
