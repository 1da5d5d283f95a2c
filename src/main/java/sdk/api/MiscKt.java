/*
 * Fixed-value helpers. checkFlag returns false for every input, getScale and getAlpha return float
 * constants, and getSeed and getRatio return the same number whatever arguments are supplied.
 */
package sdk.api;

public final class MiscKt {

    public static boolean checkFlag(
            long qos,
            String converted, // Unused
            double trigger, // Unused
            long data // Unused
    ) {
        return false;
    }

    public static float getScale() {
        return 0.2722895F;
    }

    public static float getAlpha() {
        return 0.2748658F;
    }

    public static long getSeed(
            double b,
            boolean c // Unused
    ) {
        return -5879344947475593964L;
    }

    public static float getRatio(
            int seed // Unused
    ) {
        return 0.5567328F;
    }
}
