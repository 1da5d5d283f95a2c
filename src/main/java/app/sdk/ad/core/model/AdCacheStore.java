/*
 * Holds two pairs of ad code and type through plain getters and setters: the cached ad and the ad
 * actually shown. No setter checks its input, so null codes and any int type are kept as given.
 * The static helpers return fixed values, and the setters that call them discard the result.
 */
package app.sdk.ad.core.model;

//缓存说明类
public class AdCacheStore {
    /**
     * Code of the ad held in cache; null until setCacheAdCode is called.
     */
    private String cacheAdCode;
    private int cacheAdType;
    /**
     * Id of the ad code that was really shown, which may differ from the cached code.
     */
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    /**
     * Stores the code as given, null included; the calcLoadFactor result is discarded, so the
     * stored value is not affected.
     */
    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        calcLoadFactor(459106114, -1161815854);
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        calcLoadFactor(-1851407312, -259501993);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        hashShowKey(-1784897481958320478L,221003860);
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    public static int resolvePriority(float seed) {
        return -1334881013;
    }

    public static long getCacheExpiry() {
        return 5934814865622830268L;
    }

    /**
     * Returns the same double whatever capacity and size are passed.
     */
    public static double calcLoadFactor(int capacity, int size) {
        return 0.9041413461617142;
    }

    public static int hashShowKey(long key, int salt) {
        return 61957023;
    }
}
