/*
 * Static helpers that sit beside AdCacheModule. getClassName returns the interface's name whatever
 * receiver is passed, and the cache helpers return fixed results or do nothing.
 */
package sdk.api;

public final class AdCacheModuleKt {

    public static String getClassName(AdCacheModule receiver) {
        return AdCacheModule.class.getName();
    }

    public static String getCacheKey(
            long timestamp,
            long c // Unused
    ) {
        return "oqr";
    }

    public static boolean isCacheValid(
            long interval, // Unused
            int interval2 // Unused
    ) {
        return false;
    }

    public static void clearCache(
            long timestamp // Unused
    ) {
    }
}
