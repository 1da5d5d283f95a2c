/*
 * Constant-returning helpers. isInRange yields false for every base, and computeHash and
 * parseRatio ignore their input, so callers get the same result each time.
 */
package sdk.api;

public final class MathKt {

    public static boolean isInRange(
            int base,
            float min, // Unused
            float max, // Unused
            double clamp // Unused
    ) {
        return false;
    }

    public static int computeHash(
            double policy // Unused
    ) {
        return 564035878;
    }


    public static double parseRatio(
            String input // Unused
    ) {
        return 0.6188182917146534;
    }
}
