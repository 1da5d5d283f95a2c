/*
 * Routes the app's ad requests through one static facade. Most entry points build an AdRequest,
 * pick a loader from the factory returned by ad.AdManager.getAdFactory(), and translate that
 * loader's callbacks into the caller's listener. Full-screen video, rewarded video, feed and
 * interaction loads retry once with a second loader after a failure, using fields on the mutable
 * VideoAdConfig to record that the retry happened. Three static maps shared across calls hold
 * keyed popup dialogs, their result listeners, and the activity classes already watched. Lifecycle
 * observers on ComponentActivity hosts destroy loaders and cached dialogs at ON_DESTROY. Many
 * public methods are thin overloads that fill in defaults and delegate, such as loadFeedAd to
 * loadFeedWithDefaults to loadNativeFeed.
 */
package app.sdk.ad.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.ad.core.model.AdRequest;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.AdDialogHandler;
import ad.BannerAd;
import ad.BannerAd2;
import ad.InterstitialAd;
import ad.InterstitialAd2;
import ad.RewardAdapterListener;
import ad.RewardAd;
import ad.RewardVideoAd;
import ad.SplashAd;
import ad.SplashAd2;

import app.ad.AdHelper;
import app.home.UserCenterViewModel;
import app.reward.AdListenerAdapter;
import app.reward.AdResponseListener;
import app.reward.FeedAdListenerAdapter;
import app.reward.JsonFlattener;
import app.reward.NativeAdBinder;
import app.reward.Nonnull;
import app.reward.ResultListener;
import app.reward.RewardAdListenerAdapter;
import app.reward.RewardPopupConfig;
import app.reward.StringDecoder;
import app.reward.VideoAdConfig;
import app.reward.VideoEventListener;
import app.reward.VideoResponseListener;
import app.util3.ScreenStatusHelper;
import app.util3.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告管理类
 * 提供各种广告加载和显示功能，包括开屏、横幅、插屏、激励视频等广告类型
 */
public class AdManager {
    /**
     * Shared by every log call in this class and exposed through getTag.
     */
    private static final String TAG = "trltbrw3";
    
    /**
     * 内存缓存
     * 存放弹窗广告信息
     */
    private static Map<String, RewardAd> dialogCache = new HashMap<>();
    
    /**
     * 内存缓存
     * 存放弹窗广告回调
     */
    private static Map<String, ResultListener> callbackCache = new HashMap<>();
    
    /**
     * 存放所有注册的Activity内存缓存中存放弹窗广告信息的Key值
     */
    private static Map<String, String> activityRegistry = new HashMap<>();

    /**
     * Returns the live map rather than a copy. The destroy observer in loadPopWindow removes
     * entries through this getter, so those changes reach the shared registry.
     */
    public static Map getActivityRegistry() {
        return activityRegistry;
    }

    /**
     * Returns the live listener map. The dialog callbacks read each entry once and remove it
     * through this getter.
     */
    public static Map getCallbackCache() {
        return callbackCache;
    }

    /**
     * Returns the live dialog map. The ON_DESTROY observer iterates and removes entries through
     * it, so it sees every dialog cached by any activity.
     */
    public static Map getDialogCache() {
        return dialogCache;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 加载全屏视频广告
     * 
     * @param activity 上下文Activity
     * @param adConfig 广告配置
     * @param callback 加载回调
     */
    public static void loadFullScreenVideo(Activity activity, VideoAdConfig adConfig, VideoResponseListener callback) {
        // A missing activity or config ends the call at once with a failure response. The log text
        // mentions only the activity, but a null config takes the same path.
        if (activity == null || adConfig == null) {
            Log.e(TAG, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // The config's label becomes the ad code. The same config object is reused, and mutated,
        // if the retry in onError fires.
        String adCode = adConfig.getLabel();
        Log.d(TAG, "loadFullScreenVideo:" + adCode);
        
        // Asks for a fixed 1080x1920 size. Orientation comes from the config's isVertical flag,
        // mapped to the AdRequest vertical or horizontal constant.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getUserId())
                .orientation(adConfig.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        
        RewardVideoAd loader;
        // Uses the video loader only when both name and description are non-empty; otherwise it
        // uses the reward loader. After the onError retry sets both to "backup", the second
        // attempt always takes the createVideoAd branch.
        if (!TextUtils.isEmpty(adConfig.getName()) && !TextUtils.isEmpty(adConfig.getDescription())) {
            loader = ad.AdManager.getAdFactory().createVideoAd(request, activity);
        } else {
            loader = ad.AdManager.getAdFactory().createRewardAd(request, activity);
        }

        // If the factory has no loader, the caller gets a single failure response, and no retry is
        // tried.
        if (loader == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        loader.loadVideo(new StringDecoder() {
            @Override
            public void onAdShow(String message) {
                super.onAdShow(message);
                if (callback == null) {
                    return;
                }

                // Show events go only to listeners that also implement VideoEventListener or
                // Nonnull; the first match wins. A plain VideoResponseListener gets no show
                // notification.
                if (callback instanceof VideoEventListener) {
                    ((VideoEventListener) callback).onVideoShow();
                } else if (callback instanceof Nonnull) {
                    ((Nonnull) callback).onVideoShow(message);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onVideoComplete(String value) {
                // The only success path for this loader: completion reports true together with the
                // value the loader passed in.
                super.onVideoComplete(value);
                if (callback != null) {
                    callback.onResponse(true, value);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                
                // isShowClose acts as a one-shot retry flag. It is cleared before the recursive
                // call, so a second failure falls through to the failure response instead of
                // looping. For example, a config with showClose true that fails twice produces one
                // retry and then onResponse(false, null).
                if (adConfig.isShowClose()) {
                    adConfig.setShowClose(false);
                    adConfig.setName("backup");
                    adConfig.setDescription("backup");
                    loadFullScreenVideo(activity, adConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                // A skip is reported through onVideoSkip only. No onResponse follows from this
                // path.
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    /**
     * 加载激励视频广告
     * 
     * @param activity 上下文Activity
     * @param adConfig 广告配置
     * @param callback 加载回调
     */
    public static void loadRewardedVideo(Activity activity, VideoAdConfig adConfig, VideoResponseListener callback) {
        // Unlike loadFullScreenVideo, this null-input path does not log before reporting failure.
        if (activity == null || adConfig == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String adCode = adConfig.getLabel();
        Log.d(TAG, "loadRewardedVideo:" + adCode);
        
        // Orientation is taken as-is from the config's getOrientation value, not mapped from a
        // boolean as in the full-screen path.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getUserId())
                .orientation(adConfig.getOrientation())
                .build();
        
        RewardAdapterListener loader;
        // When both name and description are present, they are passed to the factory as an
        // explicit channel. Otherwise the default native loader is used. A retry from
        // onNativeResult fills both fields, so the second attempt takes this first branch.
        if (!TextUtils.isEmpty(adConfig.getName()) && !TextUtils.isEmpty(adConfig.getDescription())) {
            loader = ad.AdManager.getAdFactory().createNativeAdWithId(request, adConfig.getDescription(), adConfig.getName(), activity);
        } else {
            loader = ad.AdManager.getAdFactory().createNativeAd(request, activity);
        }

        // A missing loader produces one failure response and no retry.
        if (loader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        RewardAdListenerAdapter listener = new RewardAdListenerAdapter() {
            @Override
            public void onAdShow(String value) {
                super.onAdShow(value);
                if (callback == null) {
                    return;
                }

                // Same listener-type dispatch as the full-screen path: only VideoEventListener or
                // Nonnull callers hear about the show.
                if (callback instanceof VideoEventListener) {
                    ((VideoEventListener) callback).onVideoShow();
                } else if (callback instanceof Nonnull) {
                    ((Nonnull) callback).onVideoShow(value);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onNativeResult(int rewardVerify, String value, String channelDesc, String channelName) {
                // Every path through this callback ends in either a retry or a failure response.
                // Success is reported only by onNativeLoaded.
                super.onNativeResult(rewardVerify, value, channelDesc, channelName);

                // 有备用渠道时切换渠道重新加载
                if (adConfig.isShowClose() && !TextUtils.isEmpty(channelDesc) && !TextUtils.isEmpty(channelName)) {
                    adConfig.setDescription(channelDesc);
                    adConfig.setName(channelName);
                    adConfig.setShowClose(false);
                    AdManager.loadRewardedVideo(activity, adConfig, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onNativeLoaded(String value) {
                // Success is reported with the value the loader passed in.
                super.onNativeLoaded(value);
                if (callback != null) {
                    callback.onResponse(true, value);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onNativeFailed(int i, String value) {
                // A native failure reports false with no retry, unlike the onNativeResult path.
                super.onNativeFailed(i, value);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };
        // Loading starts only here, after the listener is built. The second argument forwards the
        // config's loaded flag unchanged.
        loader.showNative(listener, adConfig.isLoaded());
    }

    /**
     * 加载视频广告
     * 
     * @param activity 上下文Activity
     * @param fullScreen 是否为全屏视频
     * @param adCode 广告代码
     * @param callback 加载回调
     */
    public static void loadVideoAd(Activity activity, boolean fullScreen, String adCode, VideoResponseListener callback) {
        // Picks the full-screen or the rewarded path from a boolean. Both build a fresh config
        // holding only the ad code, so neither has the backup flag set.
        if (fullScreen) {
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            loadRewardedVideoByCode(activity, adCode, callback);
        }
    }

    /**
     * 加载视频广告（类型为5时加载全屏视频）
     * 
     * @param activity 上下文Activity
     * @param adType 广告类型
     * @param adCode 广告代码
     * @param callback 加载回调
     */
    public static void loadVideoAdByType(Activity activity, int adType, String adCode, VideoResponseListener callback) {
        // Only adType 5 selects the full-screen path. For example, 5 gives full screen, while 4 or
        // 6 give rewarded.
        loadVideoAd(activity, adType == 5, adCode, callback);
    }

    /**
     * 通过广告代码加载全屏视频
     * 
     * @param activity 上下文Activity
     * @param adCode 广告代码
     * @param callback 加载回调
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, VideoResponseListener callback) {
        // The new config has only its label set. Whether the full-screen retry can happen
        // therefore depends on VideoAdConfig's default showClose value.
        loadFullScreenVideo(activity, new VideoAdConfig().setLabel(adCode), callback);
    }

    /**
     * 通过广告代码加载激励视频
     * 
     * @param activity 上下文Activity
     * @param adCode 广告代码
     * @param callback 加载回调
     */
    public static void loadRewardedVideoByCode(Activity activity, String adCode, VideoResponseListener callback) {
        // Same as the full-screen variant: a fresh config carrying only the ad code.
        loadRewardedVideo(activity, new VideoAdConfig().setLabel(adCode), callback);
    }

    /**
     * 加载视频广告（根据广告类型）
     * 
     * @param activity 上下文Activity
     * @param adConfig 广告配置
     * @param callback 加载回调
     */
    public static void loadVideoByAdType(Activity activity, VideoAdConfig adConfig, VideoResponseListener callback) {
        // Uses the config's layout type with the same rule as loadVideoAdByType: 5 means full
        // screen, any other value means rewarded. A null config fails here before either loader's
        // null check is reached.
        if (adConfig.getLayoutType() == 5) {
            loadFullScreenVideo(activity, adConfig, callback);
        } else {
            loadRewardedVideo(activity, adConfig, callback);
        }
    }

    /**
     * 加载视频弹窗（带预描述）
     * 
     * @param activity 上下文Activity
     * @param adType 广告类型
     * @param adCode 广告代码
     * @param preDesc 预描述
     * @param number 数量
     * @param unit 单位
     * @param callback 加载回调
     */
    public static void loadVideoDialogWithPreDesc(Activity activity, int adType, String adCode, String preDesc, int number, String unit, VideoResponseListener callback) {
        // Dialog type 1 makes loadVideoWithDialog attach the textInfo block built from preDesc,
        // number and unit.
        loadVideoWithDialog(activity, 1, adType, adCode, preDesc, number, unit, null, null, callback);
    }

    /**
     * 加载视频弹窗（带文本）
     * 
     * @param activity 上下文Activity
     * @param adType 广告类型
     * @param adCode 广告代码
     * @param text1 文本1
     * @param text2 文本2
     * @param callback 加载回调
     */
    public static void loadVideoDialogWithText(Activity activity, int adType, String adCode, String text1, String text2, VideoResponseListener callback) {
        // Dialog type 2 puts text1 and text2 at the top level of the payload; number is passed as
        // 0 and the text-info fields as null.
        loadVideoWithDialog(activity, 2, adType, adCode, null, 0, null, text1, text2, callback);
    }

    /**
     * 加载视频弹窗
     * 
     * @param activity 上下文Activity
     * @param type 类型
     * @param adType 广告类型
     * @param adCode 广告代码
     * @param preDesc 预描述
     * @param number 数量
     * @param unit 单位
     * @param text1 文本1
     * @param text2 文本2
     * @param callback 加载回调
     */
    private static void loadVideoWithDialog(
            Activity activity,
            int type,
            int adType,
            String adCode,
            String preDesc,
            int number,
            String unit,
            String text1,
            String text2,
            VideoResponseListener callback) {

        // The result reaches the caller only through the dialog listener. No video is loaded here
        // directly; the payload only describes the ad to the dialog.
        Log.d(TAG, "loadVideoWithDialog:" + adCode);
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Builds a JSON payload shaped like {"adConfig":{"time":3,"adType":..,"adCode":..}, ...}.
        // The type-specific parts and accountInfo are added below.
        JsonObject albumInfo = new JsonObject();
        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCode);
        albumInfo.add("adConfig", adConfig);

        // Only types 1 and 2 add text. Any other type sends just adConfig and accountInfo.
        if (type == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            albumInfo.add("textInfo", textInfo);
        }

        if (type == 2) {
            albumInfo.addProperty("text1", text1);
            albumInfo.addProperty("text2", text2);
        }

        JsonObject powerInfo = new JsonObject();
        // Reads the current coin count from the user-center singleton at the moment the payload is
        // built.
        int rewardAmount = UserCenterViewModel.getInstance().getCoin();
        // Formats the coin count and its value at 10000 coins per yuan. For example, 12345 coins
        // gives "12345≈1.2元", because 1.2345 is rounded to one decimal place. Locale.ENGLISH keeps
        // the decimal separator a dot.
        powerInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", rewardAmount, (rewardAmount / 10000.0f)));
        albumInfo.add("accountInfo", powerInfo);

        // A fresh dialog handler is created for each call. The listener closes over it so that
        // both outcomes can dismiss the same instance.
        AdDialogHandler dialogHandler = AdHelper.createAdBuilder();
        dialogHandler.showDialog(activity, type, albumInfo.toString(), new AdDialogHandler.DialogListener() {
            @Override
            public void onDialogClose() {
                // Closing the dialog counts as success and is reported as true with a null value.
                dialogHandler.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogMessage(String msg) {
                Log.d(TAG, "onDialogError:[msg=" + msg + "]");
                // Any message from the dialog is treated as a failure after dismissing it.
                dialogHandler.dismiss();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    /**
     * 显示弹窗广告
     * 
     * @param activity 上下文Activity
     * @param adCode 广告代码
     * @param adConfig 广告配置
     * @param listener 结果监听器
     */
    public static void showPopWindowWithKey(Activity activity, String adCode, RewardPopupConfig adConfig, ResultListener listener) {
        // The ad code doubles as the cache key for loadPopWindow, and the config's toString output
        // is the dialog data. That string also feeds the callback key through its hashCode.
        AdManager.loadPopWindow(activity, adCode, adConfig.getType(), adConfig.toString(), listener);
    }

    /**
     * 显示弹窗广告
     * 
     * @param activity 上下文Activity
     * @param adConfig 广告配置
     */
    public static void showPopWindow(Activity activity, RewardPopupConfig adConfig) {
        // A null key means the dialog is neither cached nor reused, and is destroyed when it
        // closes. A null listener means no result is delivered.
        AdManager.showPopWindowWithKey(activity, null, adConfig, null);
    }

    /**
     * 加载弹窗广告
     * 
     * @param activity 上下文Activity
     * @param key 弹窗缓存的Key，为空时不缓存
     * @param type 弹窗类型
     * @param data 弹窗数据
     * @param listener 结果监听器
     */
    public static void loadPopWindow(Activity activity, String key, int type, String data, ResultListener listener) {
        RewardAd dialog;
        // Cache keys join the activity's full class name and the key. For example,
        // "com.app.MainActivity" with key "vip" gives "com.app.MainActivityvip". A cached dialog
        // is reused only when the key is non-empty and that combined key exists.
        if (!TextUtils.isEmpty(key) && dialogCache.containsKey(activity.getClass().getName() + key)) {
            dialog = dialogCache.get(activity.getClass().getName() + key);
        } else {
            dialog = AdHelper.createAdRequest();
        }
        // Keyed dialogs are stored once and then live until the host activity is destroyed. An
        // existing entry is never replaced.
        if (!TextUtils.isEmpty(key)) {
            String activityName = activity.getClass().getName();
            String cacheKey = activityName + key;
            if (!dialogCache.containsKey(cacheKey)) {
                dialogCache.put(cacheKey, dialog);
            }
            // 每个Activity只注册一次，销毁时释放该Activity缓存的弹窗
            if (!activityRegistry.containsKey(activityName) && activity instanceof ComponentActivity) {
                // The registry is used as a set keyed by activity class name; its values are
                // always empty strings. Registering once per class keeps repeated popups in the
                // same activity from stacking observers.
                activityRegistry.put(activityName, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself first, then clears the registry entry so
                            // that a new instance of the same activity class can register again.
                            source.getLifecycle().removeObserver(this);
                            AdManager.getActivityRegistry().remove(activityName);
                            // Walks every cached dialog and destroys those whose key starts with
                            // this activity's class name. Removal goes through the iterator so the
                            // map is changed safely during iteration.
                            Iterator iterator = AdManager.getDialogCache().entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry entry = (Map.Entry) iterator.next();
                                if (((String) entry.getKey()).startsWith(activityName)) {
                                    ((RewardAd) entry.getValue()).destroy();
                                    iterator.remove();
                                }
                            }
                            Log.d(TAG, "loadPopWindow ON_DESTROY:" + AdManager.getDialogCache().size());
                        }
                    }
                });
            }
        }
        // Java string concatenation turns a null key into the text "null". For example, key "vip"
        // with a data hash of 42 gives "vip42", and a null key with the same data gives "null42".
        // Identical unkeyed popups therefore share one callback slot.
        String callbackKey = key + data.hashCode();
        // Only the first listener for a callback key is kept. A second call with the same key and
        // data before the first result arrives keeps the first listener.
        if (listener != null && !callbackCache.containsKey(callbackKey)) {
            callbackCache.put(callbackKey, listener);
        }
        // The alias lets the close handler destroy the same dialog instance that is being shown.
        RewardAd popup = dialog;
        dialog.show(activity, type, data, new RewardAd.RewardListener() {
            @Override
            public void onDialogClose() {
                // Each stored listener fires at most once and is then removed, so whichever of
                // close or reward result arrives first delivers the value. Close always delivers
                // an empty string.
                if (AdManager.getCallbackCache().containsKey(callbackKey)) {
                    ((ResultListener) AdManager.getCallbackCache().get(callbackKey)).onResult("");
                    AdManager.getCallbackCache().remove(callbackKey);
                }
                // Unkeyed dialogs are not cached, so they are destroyed as soon as they close.
                // Keyed ones wait for the activity's ON_DESTROY observer.
                if (TextUtils.isEmpty(key)) {
                    if (popup != null) {
                        popup.destroy();
                    }
                }
                Log.d(TAG, "============onDialogClose: key:" + callbackKey);
            }

            @Override
            public void onRewardResult(String action, String result) {
                // The action is handed to AdHelper before the listener is notified. A null or
                // empty result reaches the listener as an empty string.
                AdHelper.handlePopupAction(action);
                if (AdManager.getCallbackCache().containsKey(callbackKey)) {
                    ((ResultListener) AdManager.getCallbackCache().get(callbackKey)).onResult(TextUtils.isEmpty(result) ? "" : result);
                    AdManager.getCallbackCache().remove(callbackKey);
                }
                Log.d(TAG, "============onDialogButtonClick:" + result + " key:" + callbackKey);
            }
        });
    }

    /**
     * 在指定容器中加载信息流广告
     * 
     * @param activity 上下文Activity
     * @param adContainer 广告容器
     * @param adCode 广告代码
     * @param callback 信息流回调
     */
    public static void loadFeedWithContainer(Activity activity, ViewGroup adContainer, String adCode, AdListenerAdapter callback) {
        // Wraps the container and ad code in a fresh config and delegates to loadFeed. If the
        // container is null, loadFeed returns without notifying the callback.
        VideoAdConfig config = new VideoAdConfig().setContainer(adContainer).setLabel(adCode);
        loadFeed(activity, config, callback);
    }

    /**
     * 加载互动广告（简单版本）
     * 
     * @param activity 上下文Activity
     * @param type 互动类型
     * @param adCode 广告代码
     * @param useResultPage 是否直接打开结果页
     */
    public static void loadInteractionAdSimple(Activity activity, int type, String adCode, boolean useResultPage) {
        // Supplies a listener that ignores every event except errors, which are only logged.
        loadInteractionAd(activity, type, adCode, useResultPage, new BannerAd2.BannerAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int code, String msg) {
                Log.d(TAG, "onError: code=" + code + " msg:" + msg);
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * 加载互动广告
     * 
     * @param activity 上下文Activity
     * @param type 互动类型
     * @param adCode 广告代码
     * @param useResultPage 是否直接打开结果页
     * @param callback 加载回调
     */
    public static void loadInteractionAd(Activity activity, int type, String adCode, boolean useResultPage, BannerAd2.BannerAdListener callback) {
        Log.d(TAG, "loadInteractionAd:" + adCode);
        // With useResultPage set, only the result page opens and the callback is never used.
        if (useResultPage) {
            AdHelper.openResultPage(activity, type, adCode);
            return;
        }

        // The fresh config has no name, so a first failure in loadInteractionWithRequest triggers
        // its backup retry.
        VideoAdConfig adConfig = new VideoAdConfig().setLabel(adCode);
        loadInteractionWithRequest(activity, type, adConfig, callback);
    }

    /**
     * 使用请求加载互动广告
     * 
     * @param activity 上下文Activity
     * @param type 互动类型
     * @param adConfig 广告配置
     * @param listener 加载回调
     */
    public static void loadInteractionWithRequest(Activity activity, int type, VideoAdConfig adConfig,BannerAd2.BannerAdListener listener) {
        // The interaction type is passed to the request. No size or user id is set, unlike the
        // video requests.
        String adCode = adConfig.getLabel();
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(type)
                .build();
        BannerAd2 loader;
        // Uses the express loader when both name and description are set; otherwise it uses the
        // feed loader. After the onError retry fills both fields, the second attempt uses the
        // express loader.
        if (!TextUtils.isEmpty(adConfig.getName()) && !TextUtils.isEmpty(adConfig.getDescription())) {
            loader = ad.AdManager.getAdFactory().createExpressAd(request, activity);
        } else {
            loader = ad.AdManager.getAdFactory().createFeedAd(request, activity);
        }

        // A missing loader is reported as error 404 and is not retried.
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }

        loader.load(null,new BannerAd2.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // An empty name marks the first attempt. Setting both fields before recursing
                // means a second failure sees a non-empty name and reports the error instead of
                // retrying again. For example: feed loader fails, express loader is tried, and a
                // second failure reaches listener.onError.
                if (TextUtils.isEmpty(adConfig.getName())){
                    adConfig.setName("back_channel");
                    adConfig.setDescription("error_channel");
                    loadInteractionWithRequest(activity,type, adConfig, listener);
                }else {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
    }

    /**
     * 加载全屏互动广告
     * 
     * @param activity 上下文Activity
     * @param adConfig 广告配置
     * @param callback 加载回调
     */
    public static void loadFullInteraction(Activity activity, VideoAdConfig adConfig, AdResponseListener callback) {
        // Null activity or config reports false and stops.
        if (activity == null || adConfig == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }

        String adCode = adConfig.getLabel();
        Log.d(TAG, "loadFullInteraction:" + adCode);
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getUserId())
                .build();
        // A single interstitial loader is used, with no backup loader or retry on failure.
        InterstitialAd loader = ad.AdManager.getAdFactory().createInterstitialAd(request, activity);
        if (loader == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }

        // The ad is placed into the config's container. Dismissal is the success signal, so the
        // caller gets true only after the ad closes.
        loader.showInto(adConfig.getContainer(), new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "loadFullInteraction onAdShow:" + adCode);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            // Any failure reports false. The extra message arguments are only partly logged.
            @Override
            public void onAdFailed(int code, String errorCode, String msg, String message) {
                Log.d(TAG, String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, errorCode));
                if (callback != null) {
                    callback.onResponse(false);
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    /**
     * 预加载广告
     * 
     * @param activity 上下文Activity
     * @param adCode 广告代码
     * @param flag 未使用
     */
    public static void preloadAd(Activity activity, String adCode, boolean flag) {
        // Passes the ad code to the launcher's openAppPage with a fixed true. The flag parameter
        // is never read.
        ad.AdManager.getAppLauncher().openAppPage(activity, adCode, true);
    }

    /**
     * 加载原生信息流广告
     * 
     * @param activity 上下文Activity
     * @param adStyle 传给原生广告绑定的参数
     * @param adContainer 广告容器
     * @param removeOnClick 点击后是否清空容器
     * @param adHeight 广告高度
     * @param adCode 广告代码
     * @param callback 信息流回调
     */
    public static void loadNativeFeedAd(Activity activity, int adStyle, ViewGroup adContainer, boolean removeOnClick, int adHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 makes loadNativeFeed use its default width, while the given height is kept.
        loadNativeFeed(activity, adStyle, adContainer, removeOnClick, 0, adHeight, adCode, callback);
    }

    /**
     * 加载原生信息流广告（默认尺寸）
     * 
     * @param activity 上下文Activity
     * @param adStyle 传给原生广告绑定的参数
     * @param adContainer 广告容器
     * @param removeOnClick 点击后是否清空容器
     * @param adCode 广告代码
     * @param callback 信息流回调
     */
    public static void loadNativeFeedAdAutoSize(Activity activity, int adStyle, ViewGroup adContainer, boolean removeOnClick, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Width and height of 0 make loadNativeFeed derive both from the screen width.
        loadNativeFeed(activity, adStyle, adContainer, removeOnClick, 0, 0, adCode, callback);
    }

    /**
     * 加载信息流广告（指定高度）
     * 
     * @param activity 上下文Activity
     * @param adStyle 传给原生广告绑定的参数
     * @param adContainer 广告容器
     * @param adHeight 广告高度
     * @param adCode 广告代码
     * @param callback 信息流回调
     */
    public static void loadFeedAdWithSize(Activity activity, int adStyle, ViewGroup adContainer, int adHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Goes through loadFeedWithDefaults, so clicks always clear the container.
        loadFeedWithDefaults(activity, adStyle, adContainer, 0, adHeight, adCode, callback);
    }

    /**
     * 加载信息流广告（默认尺寸）
     * 
     * @param activity 上下文Activity
     * @param adStyle 传给原生广告绑定的参数
     * @param adContainer 广告容器
     * @param adCode 广告代码
     * @param callback 信息流回调
     */
    public static void loadFeedAd(Activity activity, int adStyle, ViewGroup adContainer, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Both sizes are 0, so they are derived from the screen width, and clicks clear the
        // container.
        loadFeedWithDefaults(activity, adStyle, adContainer, 0, 0, adCode, callback);
    }

    /**
     * 加载CPU信息流广告
     * 
     * @param activity 上下文Activity
     * @param adContainer 广告容器
     * @param appId 广告位标识
     * @param callback CPU信息流回调
     */
    public static void loadCpuFeedAd(Activity activity, ViewGroup adContainer, String appId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Uses the fixed modular value 1022 for this CPU feed.
        loadCpuAd(activity, adContainer, appId, 1022, callback);
    }

    /**
     * 加载信息流广告
     * 
     * @param activity 上下文Activity
     * @param config 广告配置
     * @param callback 信息流回调
     */
    public static void loadFeed(Activity activity, VideoAdConfig config, AdListenerAdapter callback) {
        // Every early return here is silent; the callback is never told that nothing was loaded.
        if (config == null) {
            return;
        }
        ViewGroup adConfig = config.getContainer();

        // Requires a live activity and a container in the config. A finishing activity gets no ad.
        if (activity == null || activity.isFinishing() || adConfig == null) {
            return;
        }

        String adCode = config.getLabel();
        Log.d(TAG, "loadFeed:" + adCode);
        // An empty label falls back to the activity's simple class name, for example
        // "MainActivity".
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }

        // The accepted width is the screen width minus 76dp, and the height is 0.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F), 0)
                .userId(AdHelper.getUserId())
                .build();

        InterstitialAd2 loader;
        // Uses the app-wall loader when both name and description are set; otherwise it uses the
        // popup loader. The backup retry in onError fills both fields, so the second attempt uses
        // the app-wall loader.
        if (!TextUtils.isEmpty(config.getName()) && !TextUtils.isEmpty(config.getDescription())) {
            loader = ad.AdManager.getAdFactory().createAppWallAd(request, activity);
        } else {
            loader = ad.AdManager.getAdFactory().createPopupAd(request, activity);
        }

        JsonFlattener listener = new JsonFlattener(callback) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // When the config is clickable, a click empties the container after the wrapped
                // callback has been notified.
                if (config.isClickable()) {
                    adConfig.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // The same one-shot retry as the video paths: clearing showClose before recursing
                // stops a second failure from looping. The wrapped callback has already seen the
                // error through super before the retry starts.
                if (config.isShowClose()) {
                    config.setShowClose(false);
                    config.setName("backup");
                    config.setDescription("backup");
                    AdManager.loadFeed(activity, config, callback);
                }
            }
        };

        // A missing loader is sent through the listener's onError, so it can still trigger the
        // backup retry with the other loader.
        if (loader == null) {
            listener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }

        // Shows the ad into the container, passing the config's loaded flag. decoyView then
        // receives the same container.
        loader.show(adConfig, listener, config.isLoaded());
        ScreenStatusHelper.decoyView(adConfig);

        // Each call adds its own observer, so every loader created here is destroyed when its
        // activity is destroyed. Plain Activity hosts get no observer.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        loader.destroy();
                    }
                }
            });
        }
    }

    /**
     * 加载信息流广告（点击后清空容器）
     * 
     * @param activity 上下文Activity
     * @param adStyle 传给原生广告绑定的参数
     * @param adContainer 广告容器
     * @param adWidth 广告宽度
     * @param adHeight 广告高度
     * @param adCode 广告代码
     * @param callback 信息流回调
     */
    public static void loadFeedWithDefaults(Activity activity, int adStyle, ViewGroup adContainer, int adWidth, int adHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Always passes true for removeOnClick, so a click empties the container.
        loadNativeFeed(activity, adStyle, adContainer, true, adWidth, adHeight, adCode, callback);
    }

    /**
     * 加载开屏广告
     * 
     * @param activity 上下文Activity
     * @param adContainer 广告容器
     * @param adCode 广告代码
     * @param callback 开屏回调
     */
    public static void loadSplashAd(Activity activity, ViewGroup adContainer, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        // The request has a fixed 1080x1920 size and no user id.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // The BannerAd loader from createBannerAd is used here, despite the method name.
        BannerAd loader = ad.AdManager.getAdFactory().createBannerAd(request, activity);

        // Only this null-loader path checks the callback for null; the listener methods below call
        // it directly.
        if (loader == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        loader.show(adContainer, new BannerAd.BannerListener() {
            @Override
            public void onAdLoaded() {
                callback.onClose();
            }

            @Override
            public void onAdError(int code, String msg, String message) {
                callback.onError();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onAdInfo(String platform, String extra) {
            }
        });

        // Destroys this loader when a ComponentActivity host is destroyed. The observer removes
        // itself first so it runs only once.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        loader.destroy();
                    }
                }
            });
        }
    }

    /**
     * 加载横幅广告
     * 
     * @param activity 上下文Activity
     * @param adSpaceId 广告位ID
     * @param adContainer 广告容器
     * @param callback 横幅回调
     */
    public static void loadBannerAd(Activity activity, String adSpaceId, ViewGroup adContainer, SplashAd2.SplashAdListener callback) {
        // The accepted width is the full screen width, with height 0, and the user id is attached.
        AdRequest request = new AdRequest.Builder()
                .adCode(adSpaceId)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AdHelper.getUserId())
                .build();
        // The loader comes from createDrawAd, and the caller's listener is passed straight through
        // to it without wrapping.
        SplashAd2 loader = ad.AdManager.getAdFactory().createDrawAd(request, activity);
        // A missing loader is reported as error 404 through the caller's listener.
        if (loader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        loader.load(adContainer, callback);

        // Same destroy-on-ON_DESTROY cleanup as the other view-based loaders.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        loader.destroy();
                    }
                }
            });
        }
    }

    /**
     * 加载原生信息流广告
     * 
     * @param activity 上下文Activity
     * @param adStyle 传给原生广告绑定的参数
     * @param adContainer 广告容器
     * @param removeOnClick 点击后是否清空容器
     * @param adWidth 广告宽度，不大于0时取屏幕宽度减去76dp
     * @param adHeight 广告高度，不大于0时取宽度的一半
     * @param adCode 广告代码，为空时取Activity类名
     * @param callback 信息流回调
     */
    public static void loadNativeFeed(Activity activity, int adStyle, ViewGroup adContainer, boolean removeOnClick, int adWidth, int adHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // A null or finishing activity returns without notifying the callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // A width of zero or less falls back to the screen width minus 76dp. For example, if the
        // screen width is 1080 and dp2px returns 228, the width becomes 852.
        int adWidthPx = adWidth <= 0 ? ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F) : adWidth;

        // A height of zero or less becomes half the width, using integer division. For example, a
        // width of 852 gives 426, and a width of 853 also gives 426.
        int adHeightPx = adHeight <= 0 ? adWidthPx / 2 : adHeight;

        // An empty ad code falls back to the activity's simple class name.
        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }

        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidthPx, adHeightPx)
                .userId(AdHelper.getUserId())
                .build();

        // The SplashAd loader from createSplashAd carries this native feed.
        SplashAd adLoader = ad.AdManager.getAdFactory().createSplashAd(request, activity);
        if (adLoader == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }

        // showSplash is called only from inside the loadSplash callback, so showing waits for
        // loading to finish.
        adLoader.loadSplash(()->{
            adLoader.showSplash(new SplashAd.SplashListener() {
                @Override
                public void onError(int code, String msg) {
                    callback.onAdError(code, msg);
                }

                @Override
                public <T> void onAdShow(T ad) {
                    // Makes the container visible before binding, so an ad loaded into a hidden
                    // container still appears.
                    if (adContainer.getVisibility() != View.VISIBLE) {
                        adContainer.setVisibility(View.VISIBLE);
                    }

                    // The shown ad object is cast to GMNativeAd for binding. The generic
                    // onAdShow(ad) is then forwarded only to callbacks that implement
                    // QfqNativeFeedCallback.
                    NativeAdBinder.bindNativeAd(activity, adStyle, adContainer, (GMNativeAd) ad, callback);
                    callback.onAdShow();

                    if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(ad);
                    }
                }

                @Override
                public void onAdClicked() {
                    // A click can empty the container, and callbacks that are
                    // FeedAdListenerAdapter instances are asked to reload.
                    if (removeOnClick) {
                        adContainer.removeAllViews();
                    }
                    if (callback instanceof FeedAdListenerAdapter) {
                        ((FeedAdListenerAdapter) callback).reloadAd();
                    }
                }
            });
        });
        // Runs right after loadSplash is called, on the same container.
        ScreenStatusHelper.decoyView(adContainer);
    }

    /**
     * 加载CPU信息流广告
     * 
     * @param activity 上下文Activity
     * @param adContainer 广告容器
     * @param appId 广告位标识
     * @param modular CPU广告模块
     * @param callback CPU信息流回调
     */
    public static void loadCpuAd(Activity activity, ViewGroup adContainer, String appId, int modular, QfqAdLoader.QfqCpuAdCallback callback) {
        // Makes a 16-character id from a random UUID: its 32 hex digits without hyphens, cut to
        // the first 16. Each call gets a new id.
        String userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

        CPUWebAdRequestParam param = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(userId)
                .build();

        CpuAdView cpuView = new CpuAdView(activity, appId, modular, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onAdClick() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> status) {
                // Builds a log line only from fields that are present with the expected type;
                // strings and integers are checked separately. For example, type "video" with
                // vduration 30 logs "type = video,vduration =  30".
                if (status != null) {
                    Object type = status.get("type");
                    Object contentId = status.get("contentId");
                    Object action = status.get("act");
                    Object videoDuration = status.get("vduration");
                    Object videoProgress = status.get("vprogress");
                    Object webContentH = status.get("webContentH");
                    Object webScroolY = status.get("webScroolY");

                    StringBuilder statusStr = new StringBuilder();
                    if (type instanceof String) {
                        statusStr.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        statusStr.append(",contentId = ").append(contentId);
                    }
                    if (action instanceof String) {
                        statusStr.append(",act =  ").append(action);
                    }
                    if (videoDuration instanceof Integer) {
                        statusStr.append(",vduration =  ").append(videoDuration);
                    }
                    if (videoProgress instanceof Integer) {
                        statusStr.append(",vprogress = ").append(videoProgress);
                    }

                    if (webContentH instanceof Integer) {
                        statusStr.append(", webContentH = ").append(webContentH);
                    }

                    if (webScroolY instanceof Integer) {
                        statusStr.append(",webScroolY = ").append(webScroolY);
                    }
                    Log.d(TAG, "onLpCustomEventCallBack: " + statusStr.toString());
                }
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onAdImpression(String signal) {
                // An ad impression is the only event reported as a show to the caller.
                if (callback != null) {
                    callback.onAdShow();
                }
                Log.d(TAG, "onAdImpression: impressionAdNums " + signal);
            }

            @Override
            public void onContentImpression(String signal) {
                Log.d(TAG, "onContentImpression: " + "impressionContentNums = " + signal);
            }

            @Override
            public void loadDataError(String msg) {
                // Load errors reach the caller with code 0 and the message from the view.
                if (callback != null) {
                    callback.onAdError(0, msg);
                }
                Log.d(TAG, "loadDataError: " + msg);
            }
        });

        // Data is requested before the view is attached. The container's existing children are
        // then removed so that it holds only this CPU view.
        cpuView.requestData();
        adContainer.removeAllViews();
        adContainer.addView(cpuView);
    }

}
