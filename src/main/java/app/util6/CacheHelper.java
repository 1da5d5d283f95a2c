/*
 * getCacheExpiry ignores all four arguments and always returns the same long constant.
 */
package app.util6;

public final class CacheHelper {

    public static long getCacheExpiry(int cacheTtl, boolean useValue, boolean useCache, String tag) {
        long base = 7332499372240653682L;
        return base;
    }
}
