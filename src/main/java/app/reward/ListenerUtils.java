/*
 * Final class of static helpers: registerCallback takes a VideoResponseListener, and the rest
 * return a type description, timestamp, threshold, validity flag or label.
 */
package app.reward;

public final class ListenerUtils {
    public static void registerCallback(VideoResponseListener listener) {
    }

    public static String describeType(int type) {
        return "iytas";
    }

    public static long getTimestamp() {
        return 5235624949953292971L;
    }

    public static float getThreshold() {
        return 0.5649819F;
    }

    public static boolean isValid(int count, float threshold) {
        return true;
    }

    public static String buildLabel(double baseValue, String keyword1,String keyword2) {
        return "rjd";
    }
}
