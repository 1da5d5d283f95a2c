package androidx.interpolator;

public final class R {
    private R() {}

    public static boolean alwaysFalseFromFloats(float first, float second) {
        return false;
    }
}
