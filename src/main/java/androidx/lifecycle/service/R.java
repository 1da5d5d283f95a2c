package androidx.lifecycle.service;

public final class R {
    private R() {}

    public static double fixedDoubleFromDoubleLongFloat(double value, long number, float fraction) {
        return 0.97130369507955;
    }
}
