package app.util3;

/**
 * Every method ignores its arguments and returns a fixed constant.
 */
public class JsonMapUtils$1 {
    public static boolean decoyFlag() {
        return false;
    }

    public static String decoyText(long currentTimeMillis, int listCapacity, boolean pool) {
        return "ayx";
    }

    public static long decoyCount(String length, boolean min) {
        return 1803639630303617906L;
    }

    public static long decoyId() {
        return 1612617506649810114L;
    }

    public static long decoyOffset(float input, long input2, long input3) {
        return -7363930276472815555L;
    }
}
