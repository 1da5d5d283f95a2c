/*
 * Adapts the VideoAdModule interface onto the app's ad loaders: each method checks the incoming
 * request (and often its container), builds an SDK AdRequest or a JSON config, gets a loader from
 * AdManager or ad.AdManager's factory, and translates that loader's listener events into the
 * caller's callback. Failures before anything loads usually still answer the callback, either with
 * onError code 404 or with an onResponse that carries ServiceManager's isIgnoreAdOnDebug flag, so
 * callers are not left waiting. The only shared state is bannerLoaders, which showVideo fills for
 * reusable requests and which activity ON_DESTROY observers empty again. Several listeners
 * re-enter their own method with the same request and callback when backup is enabled, and
 * stopVideo picks one of three video paths from request flags.
 */
package app.ads.bridge;

import android.app.Activity;
import android.content.Context;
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
import app.sdk.ad.core.model.AdCacheStore;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.sdk.ad.manager.AdManager;
import app.sdk.core.privacy.SplashManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import ad.AdDialogHandler;
import ad.AdFactory;
import ad.BannerAd2;
import ad.FullScreenAd;
import ad.InterstitialAd;
import ad.InterstitialAd2;
import ad.RewardAdapterListener;
import ad.RewardVideoAd;
import ad.SplashAd2;

import app.ad.AdHelper;
import app.util3.ScreenUtils2;

import sdk.api.ServiceManager;
import sdk.api.VideoAdModule;
import sdk.api.VideoAdModuleKt;

import callback.AdResponseCallbacks;
import app.ad.RewardCallback;

import app.reward.RewardPopupConfig;

import ad.RewardAdapterListener.NativeListener;
import ad.RewardVideoAd.VideoListener;

import callback.SplashListener;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderAdapter implements VideoAdModule {
    /**
     * Keyed by the decimal string of a reusable request's hashCode, so a later showVideo call with
     * a request that hashes the same finds the earlier loader; entries are removed only by the
     * ON_DESTROY observer that showVideo registers for newly created loaders.
     */
    private Map<String, SplashAd2> bannerLoaders = new HashMap<>();
    /**
     * Log tag used by the reward and full-screen paths when the factory returns no loader.
     */
    private final String tag = getClass().getSimpleName();

    @Override
    public String getName() {
        return VideoAdModuleKt.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }


    @Override
    public void loadVideo(app.request.AdRequest request, AdResponseCallbacks.NativeAdListener callback) {
        Activity activity = request.getActivity();
        ViewGroup container = request.getContainer();
        // A destroyed activity or a missing container ends the call at once with onError(404,
        // ...), and nothing is loaded.
        if (request.isInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // Hands the feed type, express flag and dp width and height straight to
        // AdManager.loadNativeFeed and only relays its callbacks; the no-argument onAdShow is left
        // empty, so show events reach the caller only through the typed variant.
        AdManager.loadNativeFeed(activity, request.getFeedType(), container, request.isExpressStyle(), request.getWidthDp(), request.getHeightDp(), request.getAdCode(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public <T> void onAdShow(T feedAd) {
                if (callback != null) {
                    // Reads the interaction type and action text from the feed object as a
                    // GMNativeAd and reports them first, then passes the raw object through the
                    // second onAdShow overload.
                    GMNativeAd fd = (GMNativeAd) feedAd;
                    callback.onAdShow(fd.getInteractionType(), fd.getActionText());
                    callback.onAdShow(feedAd);
                }
            }

            @Override
            public void onDislike() {
                if (callback != null) {
                    callback.onDislike();
                }
            }
        });

    }

    @Override
    public void initVideo(Context context, String videoAppId, AdResponseCallbacks.InitCallback callback) {
        // The listener is registered only when there is a callback, and before the splash starts,
        // so events raised during or after startSplashWithCode reach it; finish codes go to
        // onDismiss and show details to onResult.
        if (callback != null) {
            SplashManager.getInstance().addListener(new SplashListener() {
                @Override
                public void onFinish(int errorCode) {
                    callback.onDismiss(errorCode);
                }

                @Override
                public void onAdShow(String adServer, String adId, String adName) {
                    callback.onResult(adServer, adId, adName);
                }
            });
        }
        // Starts the splash whether or not a callback was given, using videoAppId as the splash
        // code.
        SplashManager.startSplashWithCode(context, videoAppId);
    }


    @Override
    public void showVideo(app.request.AdRequest request, AdResponseCallbacks.BannerCallback callback) {
        Activity activity = request.getActivity();
        ViewGroup container = request.getContainer();
        if (request.isInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // 创建广告请求参数AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                //广告代码位
                .adCode(request.getAdCode())
                //传入广告的接受宽高
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                //传入userId
                .userId(AdHelper.getUserId())
                .build();
        // 新建的加载器才需要监听页面销毁
        AtomicBoolean isAppCompat = new AtomicBoolean(true);
        // The ad is requested at full screen width with height 0; the loader below is either
        // reused from bannerLoaders or newly made, and isAppCompat records which, so that only new
        // loaders get a destroy observer.
        SplashAd2 appCompatBannerAdLoader;
        // For a reusable request, e.g. hashCode 12345 becomes key "12345": a hit destroys the
        // stored loader and loads again through that same object without adding an observer, while
        // a miss creates a loader and stores it only if creation succeeded.
        if (request.isReusable()) {
            String hashCode = String.valueOf(request.hashCode());
            if (bannerLoaders.containsKey(hashCode)) {
                appCompatBannerAdLoader = bannerLoaders.get(hashCode);
                appCompatBannerAdLoader.destroy();
                isAppCompat.set(false);
            } else {
                appCompatBannerAdLoader = ad.AdManager.getAdFactory().createDrawAd(adRequest, activity);
                if (appCompatBannerAdLoader != null) {
                    bannerLoaders.put(hashCode, appCompatBannerAdLoader);
                }
                isAppCompat.set(true);
            }
        } else {
            // Non-reusable requests always get a fresh loader that is never stored in the map.
            appCompatBannerAdLoader = ad.AdManager.getAdFactory().createDrawAd(adRequest, activity);
        }
        // The factory returned null: report onError(404) and stop before any listener or observer
        // is attached.
        if (appCompatBannerAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // Loads into the request's container; a skip clears the container only when
        // isRemoveOnClose is set, while a close always clears it after telling the caller.
        appCompatBannerAdLoader.load(request.getContainer(), new SplashAd2.SplashAdListener() {
            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onAdSkipped() {
                if (callback != null) {
                    callback.onAdSkipped();
                }
                if (request.isRemoveOnClose()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }
                container.removeAllViews();
            }
        });

        // Only loaders created in this call are watched; a reused loader was already given an
        // observer when it was first created, if its activity was a ComponentActivity.
        if (isAppCompat.get() && activity instanceof ComponentActivity) {
            SplashAd2 finalAppCompatBannerAdLoader = appCompatBannerAdLoader;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On ON_DESTROY the observer unregisters itself first, then destroys the
                    // loader and drops its map entry by value, so a later request with the same
                    // hash creates a new loader instead of reusing a destroyed one.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // 移除监听，防止内存泄漏
                        source.getLifecycle().removeObserver(this);
                        if (finalAppCompatBannerAdLoader != null) {
                            finalAppCompatBannerAdLoader.destroy();
                        }
                        bannerLoaders.values().remove(finalAppCompatBannerAdLoader);
                    }
                }
            });
        }
        bindView(request.getContainer());

    }

    /**
     * True for a null, finishing or destroyed activity; only showRewardVideo uses it, while the
     * other methods rely on request.isInvalid().
     */
    private boolean isActivityGone(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    @Override
    public void preloadVideo(app.request.AdRequest request, AdResponseCallbacks.VideoCallback callback) {
        // An invalid request skips the dialog and answers onResponse with the isIgnoreAdOnDebug
        // flag and null data.
        if (request.isInvalid()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        int dialogType = request.getDialogType();

        // Builds the dialog payload: dialogType 1 gives {adConfig:{time:3, adType, adCode},
        // textInfo:{preDesc, number, unit}, accountInfo}, type 2 puts text1 and text2 at the root
        // instead of textInfo, and any other type sends only adConfig and accountInfo.
        JSONObject jsonObject = new JSONObject(); // 创建根对象
        JSONObject adConfig = new JSONObject(); // 创建 adConfig 对象
        try {
            adConfig.put("time", 3);
            adConfig.put("adType", request.getAdType());
            adConfig.put("adCode", request.getAdCode());
            jsonObject.put("adConfig", adConfig); // 将 adConfig 添加到根对象
            if (dialogType == 1) {
                JSONObject textInfo = new JSONObject(); // 创建 textInfo 对象
                textInfo.put("preDesc", request.getPreDesc());
                textInfo.put("number", request.getNumber());
                textInfo.put("unit", request.getUnit());
                jsonObject.put("textInfo", textInfo); // 将 textInfo 添加到根对象
            } else if (dialogType == 2) {
                jsonObject.put("text1", request.getText1());
                jsonObject.put("text2", request.getText2());
            }

            JSONObject accountInfo = new JSONObject(); // 创建 accountInfo 对象
            int balance = ServiceManager.getUserModule().getCoinCount();
            // Shows the coin balance next to balance/10000 rounded to one decimal, e.g. 25000
            // coins gives "25000≈2.5元"; the ENGLISH locale keeps the dot as the decimal separator.
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", balance, balance / 10000f));
            jsonObject.put("accountInfo", accountInfo); // 将 accountInfo 添加到根对象
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdDialogHandler dialogHandler = AdHelper.createAdBuilder();
        // Both dialog outcomes dismiss the handler first; closing counts as success and replies
        // true, while a message reply sends the isIgnoreAdOnDebug flag instead.
        dialogHandler.showDialog(request.getActivity(), dialogType, jsonObject.toString(), new AdDialogHandler.DialogListener() {
            @Override
            public void onDialogClose() {
                dialogHandler.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogMessage(String msg) {
                dialogHandler.dismiss();
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    @Override
    public void showRewardVideo(Activity activity, String type, RewardPopupConfig jsonFlattener, RewardCallback callback) {
        // A gone activity still answers the callback, with an empty string as the result.
        if (isActivityGone(activity)) {
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        // Passes the popup config twice, as its type and as its toString text, and forwards the
        // popup's result string unchanged.
        AdManager.loadPopWindow(activity, type, jsonFlattener.getType(), jsonFlattener.toString(), result -> {
            if (callback != null) {
                callback.onResult(result);
            }
        });
    }

    @Override
    public void destroyVideo(app.request.AdRequest request) {
        if (request.isInvalid()) {
            return;
        }

        // Only forwards the ad code and preload flag to AdManager.preloadAd; an invalid request is
        // ignored without any reply.
        AdManager.preloadAd(request.getActivity(), request.getAdCode(), request.isPreload());

    }

    @Override
    public void playVideo(app.request.AdRequest request, AdResponseCallbacks.VideoCallback callback) {
        Activity activity = request.getActivity();
        if (request.isInvalid()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The accepted size is fixed at 1080 by 1920; only the orientation varies, following
        // request.isVertical().
        int width = 1080;
        int height = 1920;
        String adCodeId = request.getAdCode();
        // 创建广告请求参数AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                //广告代码位
                .adCode(adCodeId)
                //传入广告的宽高度
                .adViewAcceptedSize(width, height)
                //传入userId
                .userId(AdHelper.getUserId())
                //传入视频朝向
                .orientation(request.isVertical() ?
                        AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardAdapterListener rewardVideo;
        // With both extra codes present, the factory's id-based native ad is built from them;
        // otherwise the plain native ad is built from adRequest alone.
        if (!TextUtils.isEmpty(request.getExtraCode1()) && !TextUtils.isEmpty(request.getExtraCode2())) {
            rewardVideo = ad.AdManager.getAdFactory().createNativeAdWithId(adRequest, request.getExtraCode1(), request.getExtraCode2(), activity);
        } else {
            rewardVideo = ad.AdManager.getAdFactory().createNativeAd(adRequest, activity);
        }
        // No ad object: reply with the isIgnoreAdOnDebug flag and stop.
        if (rewardVideo == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Each override calls super before relaying; a load replies onResponse(true, bidInfo), a
        // failure replies with the isIgnoreAdOnDebug flag, and isAutoShow is passed straight to
        // showNative.
        rewardVideo.showNative(new app.reward.RewardAdListenerAdapter() {
            @Override
            public void onAdShow(String bidInfo) {
                super.onAdShow(bidInfo);
                if (callback != null) {
                    callback.onVideoShow(bidInfo);
                }
            }

            @Override
            public void onNativeFailed(int errCode, String errMsg) {
                super.onNativeFailed(errCode, errMsg);
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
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
            public void onNativeLoaded(String bidInfo) {
                super.onNativeLoaded(bidInfo);
                if (callback != null) {
                    callback.onResponse(true, bidInfo);
                }
            }

            @Override
            public void onNativeResult(int i, String s, String s1, String s2) {
                super.onNativeResult(i, s, s1, s2);
                // With backup enabled and both s1 and s2 non-empty, the codes are stored on the
                // request and playVideo runs again with the same callback, and this call reports
                // nothing itself; in every other case the flag reply is sent.
                boolean backupEnabled = request.isBackupEnabled();
                if (backupEnabled) {
                    // 有备用代码位时改用备用代码位重新加载
                    if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) {
                        request.setBackupCodes(s1, s2);
                        AdLoaderAdapter.this.playVideo(request, callback);
                        return;
                    }
                }
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

        }, request.isAutoShow());

    }

    @Override
    public void pauseVideo(app.request.AdRequest request, AdResponseCallbacks.VideoCallback callback) {
        Activity activity = request.getActivity();
        if (request.isInvalid()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        int width = 1080;
        int height = 1920;
        String adCodeId = request.getAdCode();
        // 创建广告请求参数AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                //广告代码位
                .adCode(adCodeId)
                //传入广告的宽高度
                .adViewAcceptedSize(width, height)
                //传入userId
                .userId(AdHelper.getUserId())
                //传入视频朝向
                .orientation(request.isVertical() ?
                        AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        // Here the extra codes are only a switch: both present selects createVideoAd, otherwise
        // createRewardAd, and both receive the same adRequest.
        RewardVideoAd rewardVideoAd = null;
        if (!TextUtils.isEmpty(request.getExtraCode1()) && !TextUtils.isEmpty(request.getExtraCode2())) {
            rewardVideoAd = ad.AdManager.getAdFactory().createVideoAd(adRequest, activity);
        } else {
            rewardVideoAd = ad.AdManager.getAdFactory().createRewardAd(adRequest, activity);
        }

        // A missing loader is logged under tag as well as answered with the isIgnoreAdOnDebug
        // flag.
        if (rewardVideoAd == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Success here is onVideoComplete, which replies true with the completion token; show,
        // skip and bar-click events are relayed as they come.
        rewardVideoAd.showVideo(new app.reward.StringDecoder() {
            @Override
            public void onAdShow(String bidInfo) {
                super.onAdShow(bidInfo);
                if (callback != null) {
                    callback.onVideoShow(bidInfo);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                super.onError(errCode, errMsg);
                // With backup enabled, an error sets both backup codes to the literal "backup" and
                // reruns pauseVideo with the same request and callback, reporting nothing from
                // this call; each retry's error passes through this same check.
                boolean backupEnabled = request.isBackupEnabled();
                if (backupEnabled) {
                    request.setBackupCodes("backup", "backup");
                    AdLoaderAdapter.this.pauseVideo(request, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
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
            public void onVideoComplete(String token) {
                super.onVideoComplete(token);
                if (callback != null) {
                    callback.onResponse(true, token);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }
        }, request.isAutoShow());

    }

    @Override
    public void resumeVideo(app.request.AdRequest request, AdResponseCallbacks.VideoCallback callback) {
        Activity activity = request.getActivity();
        if (request.isInvalid()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // 创建聚合广告加载器
        FullScreenAd ixteDorLoader = ad.AdManager.getAdFactory().createFullScreenAd(activity, request.getAdCode(), request.getMixType());
        // The loader comes from createFullScreenAd with the request's ad code and mix type; a null
        // loader is logged and answered with the isIgnoreAdOnDebug flag.
        if (ixteDorLoader == null) {
            Log.e(tag, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        FullScreenAd.FullScreenListener fullScreenListener = new FullScreenAd.FullScreenListener() {
            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdShow(String bidInfo) {
                if (callback != null) {
                    callback.onVideoShow(bidInfo);
                }
            }

            // Closing is the success path: it replies true with the ad code id that the store
            // reports as shown.
            @Override
            public void onAdClose(AdCacheStore store) {
                if (callback != null) {
                    callback.onResponse(true, store.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Errors here reply a plain false rather than the isIgnoreAdOnDebug flag used on the
            // other video paths, and no backup retry is made.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };
        ixteDorLoader.showFullScreen(fullScreenListener, request.isAutoShow());
    }

    @Override
    public void stopVideo(app.request.AdRequest request, AdResponseCallbacks.VideoCallback callback) {
        // Routes by request flags in order: isIxteDor wins over isFullscreen, so a request with
        // both set goes to resumeVideo, and one with neither goes to playVideo.
        if (request.isIxteDor()) {
            resumeVideo(request, callback);
        } else if (request.isFullscreen()) {
            pauseVideo(request, callback);
        } else {
            playVideo(request, callback);
        }
    }

    @Override
    public void muteVideo(app.request.AdRequest request, AdResponseCallbacks.FeedAdListener callback) {
        ViewGroup container = request.getContainer();
        if (request.isInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // Uses getCode and getCpuType rather than the ad code; only show and error events are
        // relayed.
        AdManager.loadCpuAd(request.getActivity(), container, request.getCode(), request.getCpuType(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
        bindView(request.getContainer());
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public void onVideoFinish(app.request.AdRequest request, AdResponseCallbacks.AdListener callback) {
        Activity activity = request.getActivity();
        // Both failure paths call onError and then onResponse(false), so callers that only watch
        // onResponse still learn of the failure; a dismiss is the success reply.
        if (request.isInvalid()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }

        // Passes the interaction type, ad code and skippable flag to AdManager.loadInteractionAd;
        // shows and clicks are relayed without any response value.
        AdManager.loadInteractionAd(
                activity,
                request.getInteractionType(),
                request.getAdCode(),
                request.isSkippable(), new BannerAd2.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                    callback.onResponse(false);
                }
            }
        });
    }

    @Override
    public void onVideoError(app.request.AdRequest request, AdResponseCallbacks.AdListener callback) {
        if (request.isInvalid()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }

        // Builds a 1080 by 1920 request with no orientation and shows the interstitial into the
        // request's container, following the same onError-then-onResponse(false) pattern as
        // onVideoFinish.
        String adCodeId = request.getAdCode();

        // 创建广告请求参数AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                //广告代码位
                .adCode(adCodeId)
                //传入广告的接受宽高
                .adViewAcceptedSize(1080, 1920)
                //传入userId
                .userId(AdHelper.getUserId())
                .build();
        InterstitialAd interactionFullAdLoader = ad.AdManager.getAdFactory().createInterstitialAd(adRequest, request.getActivity());

        if (interactionFullAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "InteractionFullAdLoader is null");
                callback.onResponse(false);
            }
            return;
        }
        interactionFullAdLoader.showInto(request.getContainer(), new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onAdFailed(int code, String msg, String code2, String msg2) {
                // Only the first code and message are forwarded; code2 and msg2 are dropped.
                if (callback != null) {
                    callback.onError(code, msg);
                    callback.onResponse(false);
                }
            }
        });
    }

    @Override
    public void setVideoListener(app.request.AdRequest request, AdResponseCallbacks.FeedAdListener callback) {
        Activity activity = request.getActivity();
        ViewGroup container = request.getContainer();
        if (request.isInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        String adCodeId = "";
        // An empty ad code falls back to the activity's simple class name, e.g. a request from
        // MainActivity without a code loads with ad code "MainActivity".
        if (TextUtils.isEmpty(request.getAdCode())) {
            adCodeId = activity.getClass().getSimpleName();
        } else {
            adCodeId = request.getAdCode();
        }
        // The accepted width is the screen width minus 76dp converted to pixels, with height 0.
        int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76f);
        // 创建广告请求参数AdRequest
        AdRequest adRequest = new AdRequest.Builder()
                //广告代码位
                .adCode(adCodeId)
                //传入广告的接受宽高
                .adViewAcceptedSize(width, 0)
                //传入userId
                .userId(AdHelper.getUserId())
                .build();
        InterstitialAd2 appCompatFeedAdLoader;
        // Both extra codes present selects createAppWallAd, otherwise createPopupAd; as in
        // pauseVideo, the codes only choose the factory method.
        if (!TextUtils.isEmpty(request.getExtraCode1()) && !TextUtils.isEmpty(request.getExtraCode2())) {
            appCompatFeedAdLoader = ad.AdManager.getAdFactory().createAppWallAd(adRequest, activity);
        } else {
            appCompatFeedAdLoader = ad.AdManager.getAdFactory().createPopupAd(adRequest, activity);
        }
        if (appCompatFeedAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }
        InterstitialAd2.InterstitialAdListener listener = new InterstitialAd2.InterstitialAdListener() {
            @Override
            public void onAdClicked() {
                // In express style a click also clears the container before the caller is told.
                if (request.isExpressStyle()) {
                    container.removeAllViews();
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The backup retry works as in pauseVideo: set both codes to "backup" and rerun
                // setVideoListener with the same request and callback; the error reaches the
                // caller only when backup is off.
                boolean backupEnabled = request.isBackupEnabled();
                if (backupEnabled) {
                    request.setBackupCodes("backup", "backup");
                    AdLoaderAdapter.this.setVideoListener(request, callback);
                } else {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }
            }
        };
        appCompatFeedAdLoader.show(container, listener, request.isAutoShow());
        bindView(request.getContainer());

        // The observer is added on each call whose activity is a ComponentActivity, so every
        // loader shown there is destroyed with that activity, and the observer removes itself
        // before destroying it.
        if (activity instanceof ComponentActivity) {
            InterstitialAd2 finalAppCompatFeedAdLoader = appCompatFeedAdLoader;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // 移除监听，防止内存泄漏
                        source.getLifecycle().removeObserver(this);
                        finalAppCompatFeedAdLoader.destroy();
                    }
                }
            });
        }
    }

}
