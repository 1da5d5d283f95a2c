package androidx.documentfile;

public final class R {
    private R() {}

    public static long fixedLongOne() {
        return 5084930827029051501L;
    }

    public static long fixedLongTwo() {
        return -9067107449446668701L;
    }

    public static boolean alwaysFalse() {
        return false;
    }
}
