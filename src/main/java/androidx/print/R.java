package androidx.print;

public final class R {
    private R() {}

    public static float fixedFloatFromDoubleAndFloat(double value, float fraction) {
        return 0.7279093F;
    }

    public static long fixedLongFromDoubles(double first, double second) {
        return 4922746915159406097L;
    }

    public static double fixedDoubleFromFlagOne(boolean flag) {
        return 0.1413244417697237;
    }

    public static int fixedIntFromFlagDoubleString(boolean flag, double value, String text) {
        return 920155783;
    }

    public static boolean alwaysTrueFromFlagsAndString(boolean firstFlag, String text, boolean secondFlag) {
        return true;
    }
}
