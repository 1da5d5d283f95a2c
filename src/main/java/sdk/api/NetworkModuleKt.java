/*
 * Static helpers for NetworkModule that return constants. computeQuality gives the same float for
 * any beta, and getClassName reports the interface name without using its receiver.
 */
package sdk.api;

public final class NetworkModuleKt {

    public static String getClassName(NetworkModule receiver) {
        return NetworkModule.class.getName();
    }

    public static double getTimeout() {
        return 0.34410555277337074;
    }

    public static float computeQuality(
            double beta,
            int rounds, // Unused
            String version, // Unused
            boolean seed // Unused
    ) {
        return 0.6844149F;
    }

    public static double getRetryFactor() {
        return 0.39777666046851423;
    }
}
