package androidx.tracing;

public final class R {
    private R() {}

    public static boolean alwaysTrue() {
        return true;
    }

    public static boolean alwaysTrueFromFloatAndInt(float value, int count) {
        return true;
    }

    public static float fixedFloatFromDouble(double value) {
        return 0.96168506F;
    }

    public static double fixedDouble() {
        return 0.6005158751378146;
    }

    public static void noOpFromFlagAndStrings(boolean flag, String firstText, String secondText) {}
}
