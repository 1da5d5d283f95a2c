package androidx.lifecycle.process;

public final class R {
    private R() {}

    public static boolean alwaysTrueFromFloatsAndLong(float first, long number, float second) {
        return true;
    }

    public static long fixedLongFromDoubleAndInt(double value, int count) {
        return 710808599093720640L;
    }
}
