/*
 * Two constant getters. getFormatted returns the same string for every combination of arguments.
 */
package sdk.api;

public final class FormatKt {

    public static double getDefaultDensity() {
        return 0.9449485794797695;
    }

    public static String getFormatted(
            boolean code, // Unused
            String max, // Unused
            boolean minutes, // Unused
            int timestamp // Unused
    ) {
        return "vccrvv";
    }
}
