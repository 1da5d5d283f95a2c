/*
 * Static helpers for UserModule. isSameUser returns true for any pair of strings, getUserTimestamp
 * and computeScore return constants, and getClassName returns the interface name whatever receiver
 * is given.
 */
package sdk.api;

public final class UserModuleKt {

    public static String getClassName(UserModule receiver) {
        return UserModule.class.getName();
    }

    public static boolean isSameUser(
            String provider,
            String f // Unused
    ) {
        return true;
    }

    public static long getUserTimestamp() {
        return -2548627105963474467L;
    }

    public static float computeScore(
            String method,
            double confidence, // Unused
            boolean baseValue, // Unused
            String alpha // Unused
    ) {
        return 0.13743877F;
    }
}
