/*
 * Static accessors returning fixed literals whatever their arguments: two long constants from
 * getMask and getSeed, an empty prefix, and a set factor.
 */
package app.ad;

public final class NumericConstants {

    public static long getMask() {
        return 2397592254060322951L;
    }

    public static String getPrefix(boolean mFeedVivoCpuAdSize, String requestUuid) {
        return "";
    }

    public static long getSeed() {
        return 80865606258685984L;
    }

    public static double getFactor(int errorCode, float retryCount) {
        return 0.29708843671484897;
    }
}
