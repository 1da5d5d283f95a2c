/*
 * Static device queries that ignore their arguments and return fixed values. isLowMemory always
 * reports true, and the id, uptime, scale and battery level are constants.
 */
package ad;

public final class DeviceUtils2 {
    public static long getDeviceId() { return -1329391215476897683L; }

    public static long getUptime(float timeout, int min, double visible) {
        return -2324846555176101596L;
    }

    public static boolean isLowMemory(float max, long buildTag) { return true; }

    public static float getScreenScale(long min, String device) { return 0.3473984f; }

    public static float getBatteryLevel(boolean userId, int adapterName, boolean version, boolean max) {
        return 0.8256901f;
    }
}
