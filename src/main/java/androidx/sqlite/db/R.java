package androidx.sqlite.db;

public final class R {
    private R() {}

    public static void noOpFromNothing() {}

    public static boolean alwaysFalseFromStringsAndNumbers(String firstText, double value, float fraction, String secondText) {
        return false;
    }

    public static double fixedDoubleFromFlagDoubleFloats(boolean flag, double value, float first, float second) {
        return 0.4360432193210797;
    }

    public static double fixedDouble() {
        return 0.3062338151567888;
    }
}
