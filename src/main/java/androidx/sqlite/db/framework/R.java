package androidx.sqlite.db.framework;

public final class R {
    private R() {}

    public static String fixedStringFromString(String text) {
        return "fsdyitgkh";
    }

    public static float fixedFloatFromLongAndFloat(long number, float value) {
        return 0.6393671F;
    }

    public static float fixedFloatFromFlagsAndLong(boolean firstFlag, long number, boolean secondFlag) {
        return 0.48048878F;
    }

    public static boolean alwaysFalseFromLong(long number) {
        return false;
    }
}
