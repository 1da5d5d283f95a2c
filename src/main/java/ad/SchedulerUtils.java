/*
 * Scheduling helpers with no effect. The void methods have empty bodies, isExpired always returns
 * false, and scaleValue and mapCode return constants.
 */
package ad;

public final class SchedulerUtils {
    public static void runOnMainThread() {}

    public static boolean isExpired(long userId, float enabled) { return false; }

    public static void clearQueue() {}

    public static double scaleValue(float alpha) { return 0.9687484089769183; }

    public static int mapCode(int timeout) {
        return -1927907640;
    }
}
