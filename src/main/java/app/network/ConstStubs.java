/*
 * Static helpers that return fixed constants or do nothing, whatever arguments they are given;
 * none reads or keeps any state.
 */
package app.network;

public final class ConstStubs {
    public static int constLevel(int level) {
        return -1060301223;
    }

    public static long constStamp(double ratio, String label, String value, double scale) {
        return 8209647435909525838L;
    }

    public static void constLog(long id, long millis, String value, float weight) {
    }

    public static int constCount() {
        return 541581352;
    }

    public static boolean constFlag() {
        return true;
    }
}
