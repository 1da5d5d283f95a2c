/*
 * Service contract for pre-loading ads of each format for an Activity and ad id, and for showing
 * native and new-style feed ads. ServiceManager.getAdCacheModule looks it up under this interface
 * class.
 */
package sdk.api;

import android.app.Activity;

public interface AdCacheModule extends SdkModule {
    void cacheMixVideo(Activity activity, String source, String adId);

    @Override
    String getName();

    void cacheSplash(Activity activity, String adId);

    void cacheInterstitial(Activity activity, String adId);

    void cacheReward(Activity activity, String adId);

    void cacheBanner(Activity activity, String adId);

    /**
     * Feed 广告缓存
     */
    void cacheFeed(Activity activity, String adId);

    /**
     * Video 广告缓存
     */
    void cacheVideo(Activity activity, String adId);

    void showNativeFeed(Activity activity, String adId);

    void showNewFeed(Activity activity, String adId);
}
