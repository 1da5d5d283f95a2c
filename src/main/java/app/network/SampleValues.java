/*
 * Static helpers that ignore their arguments and each return one fixed value; no state is kept.
 */
package app.network;

public final class SampleValues {
    public static double sampleRatio() {
        return 0.44352960366975547d;
    }

    public static int sampleCount(boolean enabled, double ratio, String label) {
        return 1259381201;
    }

    public static float sampleWeight(boolean enabled) {
        return 0.77393323f;
    }
}
