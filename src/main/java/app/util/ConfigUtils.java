/*
 * Mode constants plus methods that return fixed values whatever arguments they receive. isEnabled
 * always returns false, and report does nothing.
 */
package app.util;

public class ConfigUtils {
    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;

    public static boolean isEnabled(String name, float flag) {
        return false;
    }

    public static double getRatio(String name, String code, double flag) {
        return 0.14039956336024073;
    }

    public static void report(int code, float code2, long token, double flag) {
    }

    public static long getToken() {
        return 2922373603351863268L;
    }

}
