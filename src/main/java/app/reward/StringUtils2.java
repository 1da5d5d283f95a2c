/*
 * Final class of static helpers returning a timestamp, a path string and a progress value, plus a
 * void metric logger.
 */
package app.reward;

public final class StringUtils2 {

    public static long computeTimestamp(String hashValue, long baseValue, long scale) {
        return -3550249107469971022L;
    }

    public static void logMetric(boolean fire, int interval, int count, double ratio) {
    }

    public static String buildPath(String baseValue, int badLength, long elementWeight) {
        return "vvflugqrxn";
    }

    public static double computeProgress(String speed, long limit) {
        return 0.678001091030716;
    }
}
