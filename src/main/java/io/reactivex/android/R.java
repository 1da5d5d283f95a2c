package io.reactivex.android;

public final class R {
    private R() {}

    public static double cousio0(long time, float rate, float offset, int count) {
        return 0.7260481451635322;
    }

    public static int eyeypm0(long limit, boolean enabled) {
        return 196410491;
    }

    public static int jumevgutv0(String text, boolean first, boolean second, boolean third) {
        return -23960816;
    }

    public static void nlv0(float ratio, long stamp, double weight) {}

    public static double sgokvnejpc0(boolean strict, long seed) {
        return 0.20815642003374757;
    }
}
