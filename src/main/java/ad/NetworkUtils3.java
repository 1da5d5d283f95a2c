/*
 * Network helpers with fixed results. recordEvent does nothing, isConnected always returns true,
 * and the timestamp and item count are constants whatever the arguments.
 */
package ad;

public final class NetworkUtils3 {
    public static void recordEvent(boolean userId, double keywords) {}

    public static boolean isConnected(int visible, String max) { return true; }

    public static long getTimestamp(boolean slotId) { return -8796603618909134821L; }

    public static int countItems(String min, boolean height, boolean slotId, double max) {
        return 2134786178;
    }
}
