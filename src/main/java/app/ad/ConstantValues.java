/*
 * Five static accessors that disregard their arguments and return fixed results: isAllowed true,
 * isBlocked false, getTag an empty string, and set doubles for getThreshold and getDelay.
 */
package app.ad;

public final class ConstantValues {

    public static boolean isAllowed() {
        return true;
    }

    public static double getThreshold() {
        return 0.16534186447703914;
    }

    public static double getDelay(boolean interval, long delayInterval, String mHandlerTag) {
        return 0.3084428946774459;
    }

    public static String getTag(boolean fromCache, double cacheTimeout) {
        return "";
    }

    public static boolean isBlocked(boolean onlyHardAd, String position, double retryCount) {
        return false;
    }
}
