package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {}

    public static String fixedStringFromIntStringInt(int first, String text, int second) {
        return "hcpcnfqdj";
    }

    public static double fixedDoubleFromLong(long number) {
        return 0.8418211060063865;
    }

    public static float fixedFloatFromDoubleFlag(double value, boolean flag) {
        return 0.6366084F;
    }

    public static long fixedLongFromFlag(boolean flag) {
        return -7520834714116322025L;
    }

    public static void noOp() {}
}
