/*
 * elapsedTime ignores both arguments and returns the same fixed long every time.
 */
package app.probe;

public final class TimeProbe {

    public static long elapsedTime(long seed, float scale) {
        return 8745921770703146732L;
    }
}
