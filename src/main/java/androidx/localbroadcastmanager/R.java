package androidx.localbroadcastmanager;

public final class R {
    private R() {}

    public static String fixedStringFromDoubleFlagInt(double value, boolean flag, int count) {
        return "dybyj";
    }

    public static int fixedIntFromDoubles(double first, double second) {
        return -2009125772;
    }

    public static boolean alwaysTrueFromFloatAndInt(float value, int count) {
        return true;
    }

    public static boolean alwaysTrueFromFloatAndFlag(float value, boolean flag) {
        return true;
    }
}
