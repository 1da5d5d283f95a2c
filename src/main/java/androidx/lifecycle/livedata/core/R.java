package androidx.lifecycle.livedata.core;

public final class R {
    private R() {}

    public static double fixedDoubleFromDoubleAndLongs(double value, long first, long second) {
        return 0.24770885332321435;
    }

    public static boolean alwaysTrueFromArgs(boolean flag, long number, float value, int count) {
        return true;
    }
}
