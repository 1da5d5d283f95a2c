/*
 * Implements QfqAdLoader by handing each request to AdManager, AdCacheUtil or an ad factory, and
 * wrapping the caller's callback in a listener that forwards events only when that callback is
 * non-null. The cache methods map an integer type code to a per-format loader or cache check. The
 * AdConfig-based methods first check isInvalid and report failure at once through onResponse,
 * without loading anything. Otherwise the result arrives later through the wrapped listener.
 * loadVideo(AdConfig, ...) picks the mix, fullscreen or rewarded path, and the static notify
 * helpers give a null-tolerant way to report a finish.
 */
package app.sdk.bridge.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.sdk.ad.core.model.AdCacheStore;

import app.sdk.ad.manager.AdManager;

import ad.BannerAd2;
import ad.FullScreenAd;

import app.util3.AdCacheUtil;

import app.reward.AdListenerAdapter;
import app.reward.AdResponseListener;
import app.reward.ListenerUtils;
import app.reward.Nonnull;
import app.reward.VideoAdConfig;
import app.reward.VideoEventListener;
import app.reward.VideoResponseListener;

import wrapper.JsonFlattener;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Keeps no per-request state, so one instance can serve any number of concurrent loads; every
 * result goes back only through the callback passed to that call.
 */
public class WrappedAdLoader implements QfqAdLoader {

    /**
     * Set from the runtime class's simple name, so a subclass logs under its own name; it is read
     * only by the error log in loadMixVideo.
     */
    private final String TAG;

    public WrappedAdLoader() {
        buildTrace(-578773073, -4891750064171435037L);
        TAG = getClass().getSimpleName();
    }

    // No-op helpers; their results are never used.
    public static String buildTrace(int n, long value) {
        return "hkibgb";
    }

    public static void markStep() {
    }

    public static String getStatusText() {
        return "mjmydut";
    }

    /**
     * Preloads one ad by type code: 0 feed, 1 splash, 3 interaction, 4 video, 5 fullscreen, 6
     * native feed. Any other code, such as 2 or 7, does nothing. For example, type 4 with id "x"
     * calls AdCacheUtil.loadVideoAd(ac, "x").
     */
    @Override
    public void cacheAd(Activity ac, int type, String addId) {
        try {
            if (type == 0) {
                buildTrace(1792299428, 2852474295978436167L);
                AdCacheUtil.loadFeedAd(ac, addId);
            } else if (type == 1) {
                AdCacheUtil.loadSplashAd(ac, addId);
                buildTrace(-2020449922, -6268047953540429381L);
            } else if (type == 3) {
                AdCacheUtil.loadInteractionAd(ac, addId);
            } else if (type == 4) {
                getStatusText();
                AdCacheUtil.loadVideoAd(ac, addId);
            } else if (type == 5) {
                AdCacheUtil.loadFullscreenAd(ac, addId);
                getStatusText();
            } else if (type == 6) {
                AdCacheUtil.loadNativeFeedAd(ac, addId);
            }
        } catch (Throwable e) {
            String log = "cacheAd error:" + e;
            return;
        }
        buildTrace(-806838283, 8264513485641541374L);

    }

    /**
     * Preloads both halves of a mix pair, fullscreen first and then rewarded. Unlike cacheAd there
     * is no try/catch, so an exception from either load reaches the caller, and one from the first
     * load skips the second.
     */
    @Override
    public void cacheMixVideo(Activity ac, String videoId, String fullVideoId) {
        AdCacheUtil.loadFullscreenAd(ac, fullVideoId);
        buildTrace(1441167610, 2522367102233692638L);
        AdCacheUtil.loadVideoAd(ac, videoId);
    }

    /**
     * Uses the same type codes as cacheAd, so a code added to one should be added to the other.
     * Unknown codes, and any Throwable thrown by a check, both yield false, so false can mean "not
     * cached" or "check failed".
     */
    @Override
    public boolean isAdCached(Activity ac, int type, String addId) {
        try {
            switch (type) {
                case 0:
                    getStatusText();
                    return AdCacheUtil.isFeedCached(ac, addId);
                case 1:
                    return AdCacheUtil.isSplashCached(ac, addId);
                case 3:
                    return AdCacheUtil.isInteractionCached(ac, addId);
                case 4:
                    return AdCacheUtil.isVideoCached(ac, addId);
                case 5:
                    buildTrace(1615063528, -189973273554226696L);
                    return AdCacheUtil.isFullscreenCached(ac, addId);
                case 6:
                    return AdCacheUtil.isNativeFeedCached(ac, addId);
                default:
                    return false;
            }
        } catch (Throwable e) {
            buildTrace(97728918, 1878488297377320810L);
            String log = "check ad cached error:" + e;
        }
        return false;
    }

    /**
     * Passes a null callback, so the adapter only runs its superclass handlers and nothing is
     * reported back.
     */
    @Override
    public void loadFeed(Activity ac, ViewGroup parent, String adId) {
        loadFeed(ac, parent, adId, null);
    }

    /**
     * Only show and error events reach realCallback; any other AdListenerAdapter event falls
     * through to the superclass defaults. Each override calls super first, so the adapter's own
     * handling runs before the caller is told.
     */
    @Override
    public void loadFeed(Activity ac, ViewGroup parent, String adId, QfqFeedCallback realCallback) {
        AdManager.loadFeedWithContainer(ac, parent, adId, new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (realCallback != null) {
                    realCallback.onAdShow();
                }

            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (realCallback != null)
                    realCallback.onAdError(code, message);
            }
        });
        markStep();
    }

    // The int argument is not used.
    @Override
    public void loadFeed(Activity ac, ViewGroup parent, int width, String adId, QfqFeedCallback realCallback) {
        // Forwarding is identical to the four-argument overload, so a change to the listener
        // wiring in one should be made in the other.
        AdManager.loadFeedWithContainer(ac, parent, adId, new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (realCallback != null) {
                    realCallback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (realCallback != null)
                    realCallback.onAdError(code, message);
            }
        });
        buildTrace(-1632491424, -1485572804826661347L);
    }

    /**
     * Invalid config ends with a synchronous onResponse(false, null) and no load. Otherwise
     * AdConfig is mapped field by field: the ad code becomes the label, isAutoCache feeds
     * setLoaded, and isAutoBackup feeds setShowClose.
     */
    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback cb) {
        if (adConfig.isInvalid()) {
            buildTrace(904463293, -2290598124806615624L);
            if (cb != null) {
                cb.onResponse(false, null);
            }
            return;
        }
        Activity ac = adConfig.getActivity();
        getStatusText();
        AdManager.loadFullScreenVideo(ac,
                new VideoAdConfig()
                        .setLabel(adConfig.getAdCode())
                        .setVertical(adConfig.isVertical())
                        .setLoaded(adConfig.isAutoCache())
                        .setShowClose(adConfig.isAutoBackup()),
                new Nonnull() {
                    // Each event is forwarded unchanged and only when cb is non-null, so a null cb
                    // still lets the video load and play with no reports.
                    @Override
                    public void onResponse(boolean success, String message) {
                        if (cb != null) {
                            cb.onResponse(success, message);
                        }
                        getStatusText();
                    }

                    @Override
                    public void onVideoShow(String showAdId) {
                        if (cb != null) {
                            cb.onVideoShow(showAdId);
                        }
                        getStatusText();
                    }

                    @Override
                    public void onVideoSkip() {
                        if (cb != null) {
                            cb.onVideoSkip();
                        }
                        getStatusText();
                    }
                });
        buildTrace(-1384574938, -4562200668537937150L);
    }

    /**
     * The true flag is passed to AdManager as is. Clicks are dropped, and both onError and
     * onDismiss become onFinish, so the listener gets the same signal for a failure and for a
     * normal close.
     */
    @Override
    public void loadInteraction(Activity ac, int w, String adId, QfqInteractionCallback listener) {
        AdManager.loadInteractionAd(ac, w, adId, true, new BannerAd2.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    /**
     * Same validity gate as the video methods, but failure is onResponse(false) with no message.
     * The VideoAdConfig carries the config's container instead of an orientation flag.
     */
    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback cb) {
        if (adConfig.isInvalid()) {
            markStep();
            if (cb != null) {
                cb.onResponse(false);
            }
            return;
        }
        markStep();
        Activity ac = adConfig.getActivity();
        getStatusText();
        AdManager.loadFullInteraction(ac,
                new VideoAdConfig()
                        .setLabel(adConfig.getAdCode())
                        .setContainer(adConfig.getContainer())
                        .setLoaded(adConfig.isAutoCache())
                        .setShowClose(adConfig.isAutoBackup()),
                new AdResponseListener() {
                    @Override
                    public void onResponse(boolean success) {
                        if (cb != null) {
                            cb.onResponse(success);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (cb != null) {
                            cb.onAdShow();
                        }
                    }
                });
        buildTrace(832496034, 8797185430995558425L);
    }

    /**
     * Builds a FullScreenAd from two ad codes through ad.AdManager's factory, not the imported
     * app.sdk AdManager, then shows it right away. Invalid config, or a null factory result, ends
     * with onResponse(false, null) before anything is shown.
     */
    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback cb) {
        if (adConfig.isInvalid()) {
            buildTrace(1472669048, -7425153289642041234L);
            if (cb != null) {
                cb.onResponse(false, null);
            }
            return;
        }
        markStep();

        final IAdCallback.IVideoCallback callback = cb;
        String log = "loadMixVideo:" + adConfig.getAdCode();

        // Fully qualified so that this factory is not confused with the imported
        // app.sdk.ad.manager.AdManager; both are named AdManager.
        FullScreenAd ixteDorLoader = ad.AdManager.getAdFactory().createFullScreenAd(
                adConfig.getActivity(),
                adConfig.getAdCode(),
                adConfig.getAdCode2());
        if (ixteDorLoader == null) {
            // Logs that the mix loader could not be obtained, then reports failure so the caller
            // is not left waiting.
            Log.e(TAG, "无法获取MixAdLoader");
            if (callback != null) {
                getStatusText();
                callback.onResponse(false, null);
            }
            return;
        }

        FullScreenAd.FullScreenListener realListener = new FullScreenAd.FullScreenListener() {
            @Override
            public void onAdShow(String placeId) {
                if (callback != null) {
                    callback.onVideoShow(placeId);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            // A close counts as success and passes closeInfo's real-shown ad code, not the
            // requested code, so the caller learns which of the two codes was actually displayed.
            @Override
            public void onAdClose(AdCacheStore closeInfo) {
                String log = "loadMixVideo adClose:" + QfqStringUtil.toJson(closeInfo);
                if (callback != null) {
                    callback.onResponse(true, closeInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Errors collapse to onResponse(false, null), so the SDK's code and msg are not passed
            // on.
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };
        buildTrace(-315294504, -2424968476872449122L);
        // The listener must be built before this call, because showFullScreen takes it and
        // isAutoCache together and starts the display.
        ixteDorLoader.showFullScreen(realListener, adConfig.isAutoCache());
    }

    /**
     * The callback goes straight through with no wrapping or null guard here.
     */
    @Override
    public void loadMobadCpuAd(Activity ac, ViewGroup parent, String adId, QfqCpuAdCallback callback) {
        AdManager.loadCpuFeedAd(ac, parent, adId, callback);
    }

    /**
     * Passes 0 for both voiceStatus and videoPlayPolicy, so this overload uses the seven-argument
     * path with those defaults.
     */
    @Override
    public void loadNativeFeed(Activity ac, int realWidth, ViewGroup parent, String adId, QfqFeedCallback callback) {
        loadNativeFeed(ac, realWidth, parent, 0, 0, adId, callback);
        buildTrace(-142472223, 2121792101731739832L);
    }

    @Override
    public void loadNativeFeed(Activity ac, int width, ViewGroup parent, int voiceStatus, int videoPlayPolicy, String adId, QfqFeedCallback callback) {
        AdManager.loadFeedWithDefaults(ac, width, parent, voiceStatus, videoPlayPolicy, adId, callback);
        markStep();
    }

    /**
     * Uses the same config mapping and event forwarding as loadFullscreenVideo; only the AdManager
     * entry point differs, so a fix in one usually belongs in both.
     */
    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback cb) {
        if (adConfig.isInvalid()) {
            buildTrace(-409149661, 3267755646336871463L);
            if (cb != null) {
                cb.onResponse(false, null);
            }
            return;
        }

        Activity ac = adConfig.getActivity();

        final IAdCallback.IVideoCallback callback = cb;
        getStatusText();
        AdManager.loadRewardedVideo(ac, new VideoAdConfig()
                        .setLabel(adConfig.getAdCode())
                        .setVertical(adConfig.isVertical())
                        .setLoaded(adConfig.isAutoCache())
                        .setShowClose(adConfig.isAutoBackup())
                , new Nonnull() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        if (callback != null) {
                            callback.onResponse(success, message);
                        }
                        getStatusText();
                    }

                    @Override
                    public void onVideoShow(String showAdId) {
                        if (callback != null) {
                            callback.onVideoShow(showAdId);
                        }
                        getStatusText();
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                        getStatusText();
                    }
                });
        getStatusText();
    }

    /**
     * The splash listener is handed over as is; all splash events go straight from AdManager to
     * the caller.
     */
    @Override
    public void loadSplash(Activity ac, ViewGroup parent, String addId, QfqSplashGoCallback listener) {
        AdManager.loadSplashAd(ac, parent, addId, listener);
        buildTrace(2090667261, 1695941069561783683L);
    }

    @Override
    public void loadVideo(Activity ctx, int channel, String addId, QfqVideoCallback cb) {
        // JsonFlattener adapts the QfqVideoCallback to the listener type that loadVideoAdByType
        // expects; the call returns before the video finishes.
        AdManager.loadVideoAdByType(ctx, channel, addId, new JsonFlattener(cb));
    }

    @Override
    public void loadVideo(Activity ctx, int channel, String addId, QfqVideoCallback2 cb) {
        // The message from onResponse is dropped, and the callback only gets onFinish(success).
        AdManager.loadVideoAdByType(ctx, channel, addId, new VideoEventListener() {
            @Override
            public void onResponse(boolean success, String message) {
                if (cb != null) {
                    cb.onFinish(success);
                }
            }

            @Override
            public void onVideoShow() {
                if (cb != null) {
                    cb.onAdShow();
                }
            }

            // A skip is not reported to cb; instead this listener is registered through
            // ListenerUtils.registerCallback, so any skip handling comes from there.
            @Override
            public void onVideoSkip() {
                ListenerUtils.registerCallback(this);
            }
        });
        getStatusText();
    }

    /**
     * Order of checks sets precedence. With both isLoadMixVideo and isLoadFullScreenVideo true the
     * mix path runs; with neither true the rewarded path runs. Validity is checked inside each
     * target, not here.
     */
    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback cb) {
        if (adConfig.isLoadMixVideo()) {
            getStatusText();
            loadMixVideo(adConfig, cb);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, cb);
        } else {
            loadRewardedVideo(adConfig, cb);
        }
        buildTrace(1065803319, -4310877475344640851L);
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback cb) {
        if (adConfig.isInvalid()) {
            getStatusText();
            if (cb != null) {
                cb.onResponse(false, null);
            }
            return;
        }
        markStep();
        final IAdCallback.IVideoCallback callback = cb;
        VideoResponseListener listener = new Nonnull() {
            @Override
            public void onResponse(boolean success, String message) {
                if (callback != null) {
                    callback.onResponse(success, message);
                }
            }

            @Override
            public void onVideoShow(String showAdId) {
                if (callback != null) {
                    callback.onVideoShow(showAdId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        markStep();
        // Dialog type 1 uses the pre-description form with a number and unit. Any other value,
        // such as 0 or 2, uses the two-text form, so only 1 selects the first style.
        if (adConfig.getDialogType() == 1) {
            AdManager.loadVideoDialogWithPreDesc(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(),
                    adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit(), listener);
        } else {
            AdManager.loadVideoDialogWithText(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(),
                    adConfig.getText1(), adConfig.getText2(), listener);
        }
    }

    @Override
    public void loadVideoWithDialog(Activity ctx, int channel, String addId, String dialogText1, int number, String unit, QfqVideoCallback cb) {
        // JsonFlattener adapts the listener to QfqVideoCallback. The method returns before
        // the dialog or video completes.
        AdManager.loadVideoDialogWithPreDesc(ctx, channel, addId, dialogText1, number, unit, new JsonFlattener(cb));
        markStep();
    }

    @Override
    public void loadVideoWithDialog(Activity ctx, int channel, String addId, String dialogText1, String dialogText2, QfqVideoCallback cb) {
        // JsonFlattener adapts the listener to QfqVideoCallback. The method returns before the
        // dialog or video completes.
        AdManager.loadVideoDialogWithText(ctx, channel, addId, dialogText1, dialogText2, new JsonFlattener(cb));
        markStep();
    }

    /**
     * The msg argument is ignored, and a null cb makes the call a no-op, so callers need no null
     * check of their own.
     */
    public static void notifyVideoFinish(QfqAdLoader.QfqVideoCallback cb, boolean success, String msg) {
        if (cb != null) {
            buildTrace(-153570804, 2713615822103247819L);
            cb.onFinish(success);
        }
    }

    /**
     * Reports to the caller exactly as notifyVideoFinish does: onFinish(success) on a non-null
     * callback, with msg ignored.
     */
    public static void notifyVideoFinishLogged(QfqAdLoader.QfqVideoCallback cb, boolean success, String msg) {
        if (cb != null) {
            buildTrace(-236607484, -5908946037128800729L);
            cb.onFinish(success);
        }
    }

    /**
     * Same outcome for the callback as the other two notify helpers; a null callback is skipped
     * and msg is unused.
     */
    public static void notifyVideoFinishQuietly(QfqAdLoader.QfqVideoCallback cb, boolean success, String msg) {
        if (cb != null) {
            cb.onFinish(success);
        }
    }

}
