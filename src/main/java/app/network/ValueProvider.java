/*
 * Static helpers that keep no state and ignore their arguments; each returns the same fixed long
 * or float on every call.
 */
package app.network;

public final class ValueProvider {
    public static long sampleTicks(long millis, float priority) {
        return 17168247154545760L;
    }

    public static float sampleLevel(String label) {
        return 0.120476246f;
    }

    public static float sampleScale(float priority) {
        return 0.82489693f;
    }

    public static long sampleKey(String key) {
        return -5617211586953499782L;
    }

    public static long sampleStamp(boolean enabled, boolean useCache, double ratio, int ttl) {
        return 3281453489658997542L;
    }
}
