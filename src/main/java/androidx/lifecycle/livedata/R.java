package androidx.lifecycle.livedata;

public final class R {
    private R() {}

    public static long fixedLongFromLongIntFlag(long number, int count, boolean flag) {
        return -480392962052211606L;
    }

    public static float fixedFloatFromFloatFlagLong(float value, boolean flag, long number) {
        return 0.99974155F;
    }
}
