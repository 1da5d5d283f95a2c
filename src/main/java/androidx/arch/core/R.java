package androidx.arch.core;

public final class R {
    private R() {}

    public static int fixedIntFromFlagsLongDouble(boolean firstFlag, long number, boolean secondFlag, double value) {
        return 267763364;
    }

    public static long fixedLongFromIntFlagLong(int count, boolean flag, long number) {
        return -236479530517060777L;
    }

    public static boolean alwaysFalseFromFloatAndInt(float value, int count) {
        return false;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static long fixedLongFromIntDoubleFlag(int count, double value, boolean flag) {
        return 2353082716356518716L;
    }
}
