/*
 * Requests ads of six kinds into a cache held by the TaskChain that AdManager's factory returns
 * for an activity, and reports whether each kind is cached. Every load method runs the matching
 * is…Cached check first. Only when that check returns false does it pass the placementId and a new
 * CacheCallback to the TaskChain method paired with that kind. On error the callback reposts the
 * same request on the shared main-thread Handler after the shared retryDelay, up to its
 * maxRetries. The AdCacheModule overrides route host requests into these load methods with no
 * retries.
 */
package app.util3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.AdManager;
import ad.TaskChain;
import sdk.api.AdCacheModule;
import sdk.api.AdCacheModuleKt;

import java.lang.ref.WeakReference;

public class AdCacheUtil implements AdCacheModule {

    private final static String TAG = "QfqAdCacheUtil";
    /**
     * Built on the main Looper, so every retry runs on the UI thread, whatever thread reported the
     * error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    /**
     * Static and shared by every CacheCallback; it is read when each retry is posted, so a change
     * applies only to retries posted afterwards.
     */
    private static long retryDelay = 3000;   //默认为3s

    /**
     * The same instance is passed again as the callback of each retry, so retryCount accumulates
     * across all attempts of one request; the weak reference lets a pending retry outlive its
     * activity without holding it.
     */
    public static class CacheCallback implements TaskChain.TaskCallback {
        private final WeakReference<Activity> activityRef;
        private final String adType;
        private final String placementId;
        private final int maxRetries;
        private int retryCount = 0;
        public CacheCallback(Activity activity, String adType, int maxRetries ){
            // Uses an empty placementId, which loadAd reuses for retries.
            this(activity, adType,"",maxRetries);
        }

        public CacheCallback(Activity activity, String adType, String placementId, int maxRetries) {
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.placementId = placementId;
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + adType;
        }

        @Override
        public void onError(int code, String errorMsg) {
            // With maxRetries 2, the first and second errors each post loadAd and raise retryCount
            // to 1 and 2; the third finds 2 < 2 false and the failure goes no further. The default
            // of 0 from the shorter overloads disables retries.
            if (retryCount < maxRetries) {
                // 重试
                getMainHandler().postDelayed(() -> loadAd(), getRetryDelay());

                // Counted when the retry is posted, not when it runs, so errors arriving before
                // the delayed loadAd fires still use up retries.
                retryCount++;
            }
        }

        /**
         * Retries of every type are sent with the placementId this callback was created with.
         */
        private void loadAd() {
            // A collected activity drops the retry silently; no request is made, so no further
            // error reaches this callback for it.
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            TaskChain taskChain = AdManager.getAdFactory().createTaskChain(activity);
            // Pairs each adType with the same TaskChain method the load methods use, e.g. "feed"
            // with stopTask; an unlisted adType does nothing. No cache check runs before a retry.
            switch (adType) {
                case "feed":
                    taskChain.stopTask(placementId, this);
                    break;
                case "video":
                    taskChain.pauseTask(placementId, this);
                    break;
                case "splash":
                    taskChain.startTask(placementId, this);
                    break;
                case "interaction":
                    taskChain.retryTask(placementId, this);
                    break;
                case "fullscreen":
                    taskChain.addTask(placementId, this);
                    break;
                case "nativeFeed":
                    taskChain.waitTask(placementId, this);
                    break;
            }
        }
    }
    public static Handler getMainHandler() {
        return mainHandler;
    }

    // 设置重试延迟（单位：毫秒）
    public static void setRetryDelay(long delayMillis) {
        // Negative values are ignored and keep the previous delay; 0 posts retries without delay.
        if (delayMillis >= 0) {
            retryDelay = delayMillis;
        }
    }
    public static long getRetryDelay() {
        return retryDelay;
    }

    /**
     * Status methods are paired per kind: splash isPending, feed isCanceled, video isRunning,
     * interaction hasTask, fullscreen isDone, native feed isCompleted. A null chain or any
     * exception gives false, so false also covers a check that could not run.
     */
    public static boolean isSplashCached(Activity activity, String placementId){
        try {
            TaskChain taskChain = getAdManager(activity);
            if (taskChain != null) {
                return taskChain.isPending(placementId);
            }
        }catch (Exception e){
            return false;
        }
        return false;
    }
    public static boolean isFeedCached(Activity activity, String placementId){
        try {
            TaskChain taskChain = getAdManager(activity);
            if (taskChain != null) {
                return taskChain.isCanceled(placementId);
            }
        }catch (Exception e){
            return false;
        }
        return false;
    }
    public static boolean isVideoCached(Activity activity, String placementId){
        try {
            TaskChain taskChain = getAdManager(activity);
            if (taskChain != null) {
                return taskChain.isRunning(placementId);
            }
        }catch (Exception e){
            return false;
        }
        return false;
    }
    public static boolean isInteractionCached(Activity activity, String placementId){
        try {
            TaskChain taskChain = getAdManager(activity);
            if (taskChain != null) {
                return taskChain.hasTask(placementId);
            }
        }catch (Exception e){
            return false;
        }
        return false;
    }
    public static boolean isFullscreenCached(Activity activity, String placementId){
        try {
            TaskChain taskChain = getAdManager(activity);
            if (taskChain != null) {
                return taskChain.isDone(placementId);
            }
        }catch (Exception e){
            return false;
        }
        return false;
    }
    public static boolean isNativeFeedCached(Activity activity, String placementId){
        try {
            // Only this check rejects a null activity or an empty placementId itself before
            // reaching the TaskChain.
            if(activity != null && !TextUtils.isEmpty(placementId)){
                TaskChain taskChain = getAdManager(activity);
                if (taskChain != null) {
                    return taskChain.isCompleted(placementId);
                }
            }
        }catch (Exception e){
            return false;
        }
        return false;
    }
    // 加载开屏广告到本地
    public static void loadSplashAd(Activity activity){
        loadSplashAd(activity, null);
    }
    public static void loadSplashAd(Activity activity, String placementId){
        loadSplashAd(activity, placementId, 0);
    }
    public static void loadSplashAd(Activity activity, String placementId, int maxRetries) {
        try {
            // The check sees placementId as passed, so null is checked as null while the request
            // below sends ""; when the ad is already cached, no request or callback is made.
            if(activity == null || isSplashCached(activity, placementId)){
                return;
            }
            if(placementId==null) placementId = "";
            // createTaskChain is called again here, separately from the call inside the check.
            TaskChain taskChain = getAdManager(activity);
            if (taskChain != null) {
                // The callback keeps the "" form, so retries send "" too.
                taskChain.startTask(placementId, new CacheCallback(activity,"splash", placementId, maxRetries));
            }
        } catch (Exception e) {
        }
    }
    public static void loadFeedAd(Activity activity){
        loadFeedAd(activity, null);
    }
    // 加载信息流广告到本地
    public static void loadFeedAd(Activity activity, String placementId){
        loadFeedAd(activity, placementId, 0);
    }
    public static void loadFeedAd(Activity activity, String placementId, int maxRetries) {
        try {
            if(activity == null || isFeedCached(activity, placementId)){
                return;
            }
            if(placementId==null) placementId = "";
            TaskChain taskChain = getAdManager(activity);
            if (taskChain != null) {
                // Feed requests use stopTask, here and in retries.
                taskChain.stopTask(placementId, new CacheCallback(activity,"feed", placementId, maxRetries));
            }
        } catch (Exception e) {
        }
    }

    // 加载视频广告到本地
    public static void loadVideoAd(Activity activity){
        loadVideoAd(activity, null);
    }
    public static void loadVideoAd(Activity activity, String placementId){
        loadVideoAd(activity, placementId, 0);
    }
    public static void loadVideoAd(Activity activity, String placementId, int maxRetries) {
        try {
            if(activity == null || isVideoCached(activity, placementId)){
                return;
            }
            if(placementId==null) placementId = "";
            TaskChain taskChain = getAdManager(activity);
            if (taskChain != null) {
                taskChain.pauseTask(placementId, new CacheCallback(activity,"video", placementId, maxRetries));
            }
        } catch (Exception e) {
        }
    }

    public static void loadInteractionAd(Activity activity){
        loadInteractionAd(activity, null);
    }

    public static void loadInteractionAd(Activity activity, String placementId) {
        loadInteractionAd(activity, placementId, 0);
    }
    public static void loadInteractionAd(Activity activity, String placementId, int maxRetries) {
        try {
            if(activity == null || isInteractionCached(activity, placementId)){
                return;
            }
            if(placementId==null) placementId = "";
            TaskChain taskChain = getAdManager(activity);
            if (taskChain != null) {
                taskChain.retryTask(placementId, new CacheCallback(activity,"interaction", placementId, maxRetries));
            }
        } catch (Exception e) {
        }
    }

    public static void loadFullscreenAd(Activity activity){
        loadFullscreenAd(activity, null);
    }

    public static void loadFullscreenAd(Activity activity, String placementId) {
        loadFullscreenAd(activity, placementId, 0);
    }
    public static void loadFullscreenAd(Activity activity, String placementId, int maxRetries) {
        try {
            if(activity == null || isFullscreenCached(activity, placementId)){
                return;
            }
            if(placementId==null) placementId = "";
            TaskChain taskChain = getAdManager(activity);
            if (taskChain != null) {
                taskChain.addTask(placementId, new CacheCallback(activity,"fullscreen", placementId, maxRetries));
            }
        } catch (Exception e) {
        }
    }
    public static void loadNativeFeedAd(Activity activity, String placementId) {
        loadNativeFeedAd(activity, placementId, 0);
    }
    public static void loadNativeFeedAd(Activity activity, String placementId, int maxRetries) {
        try {
            // Unlike the other kinds, an empty or null placementId is rejected here instead of
            // being sent as "", and no overload omits it.
            if(activity == null || TextUtils.isEmpty(placementId) || isNativeFeedCached(activity, placementId))  return;
            TaskChain taskChain = getAdManager(activity);
            if (taskChain != null) {
                taskChain.waitTask(placementId, new CacheCallback(activity,"nativeFeed", placementId, maxRetries));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Calls the factory's createTaskChain on every use; nothing in this class keeps the returned
     * chain.
     */
    private static TaskChain getAdManager(Activity activity) {
        return AdManager.getAdFactory().createTaskChain(activity);
    }

    /**
     * Requests feed, fullscreen, interaction and video with an empty placementId and no retries,
     * without the cache checks; splash and native feed are left out. The chaining relies on each
     * call returning a TaskChain, and the video request goes to the chain that retryTask returned.
     * Any exception stops the remaining requests silently.
     */
    public static void preloadAds(Activity activity) {
        try {
            TaskChain taskChain = getAdManager(activity);
            if (taskChain != null) {
                // 预加载各类广告
                TaskChain nextChain = taskChain.stopTask("", new CacheCallback(activity,"feed", 0))
                        .addTask("", new CacheCallback(activity,"fullscreen", 0))
                        .retryTask("", new CacheCallback(activity,"interaction", 0));

                nextChain.pauseTask("", new CacheCallback(activity,"video", 0) );
            }
        } catch (Exception e) {
            // 忽略预加载错误
        }
    }

    // The app's AdCacheModule (registered by BaseApplication): each entry point requests the ad
    // into the activity's cache through the matching load method above.
    @Override
    public String getName() {
        // The name is computed by the AdCacheModuleKt helper from this instance.
        return AdCacheModuleKt.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void cacheMixVideo(Activity activity, String source, String adId) {
        // source is ignored; mixed video and reward both take the video path.
        loadVideoAd(activity, adId);
    }

    @Override
    public void cacheSplash(Activity activity, String adId) {
        loadSplashAd(activity, adId);
    }

    @Override
    public void cacheInterstitial(Activity activity, String adId) {
        loadInteractionAd(activity, adId);
    }

    @Override
    public void cacheReward(Activity activity, String adId) {
        loadVideoAd(activity, adId);
    }

    @Override
    public void cacheBanner(Activity activity, String adId) {
        // Banner, feed and showNewFeed all take the feed path.
        loadFeedAd(activity, adId);
    }

    @Override
    public void cacheFeed(Activity activity, String adId) {
        loadFeedAd(activity, adId);
    }

    @Override
    public void cacheVideo(Activity activity, String adId) {
        // cacheVideo takes the fullscreen path, not loadVideoAd.
        loadFullscreenAd(activity, adId);
    }

    @Override
    public void showNativeFeed(Activity activity, String adId) {
        // Only requests native feed caching; loadNativeFeedAd drops an empty adId.
        loadNativeFeedAd(activity, adId);
    }

    @Override
    public void showNewFeed(Activity activity, String adId) {
        loadFeedAd(activity, adId);
    }
}
