package androidx.cursoradapter;

public final class R {
    private R() {}

    public static long fixedLongValue() {
        return -7125912461572119511L;
    }
}
