/*
 * Logging entry points with empty bodies, so calling them writes nothing.
 */
package ad;

public final class LogUtils {
    public static void logDebug(String timeout, long extras, boolean alpha) {}

    public static void logWarning(boolean tag, double slotId) {}

    public static void logTiming(long tag, float width, int width1, int userId) {}
}
