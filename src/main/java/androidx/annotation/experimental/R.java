package androidx.annotation.experimental;

public final class R {
    private R() {}

    public static double fixedDoubleFromDouble(double value) {
        return 0.2262289610937921;
    }

    public static double fixedDoubleValue() {
        return 0.35080619303928806;
    }

    public static void noOpWithFloatsAndFlags(float first, float second, boolean firstFlag, boolean secondFlag) {}

    public static boolean alwaysFalseFromFlagsAndLong(boolean flag, long number, int first, int second) {
        return false;
    }
}
