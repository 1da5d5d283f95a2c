/*
 * Declares one static metrics hook taking a ratio, load time, count and error message.
 */
package chick.api;

public final class Metrics {

    public static void reportMetrics(float ratio, long loadTime, int maxCount, String errMsg) {
    }
}
