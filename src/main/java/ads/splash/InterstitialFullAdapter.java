/*
 * Wraps the mediation SDK's full-screen interstitial ad behind the host app's banner-style
 * listener interfaces. Both public entry points, load with a container and onLoaded, wait until
 * the mediation SDK's config has loaded and then queue this adapter on the AdLoader. The loader
 * then calls load with a callback, which creates and loads a GMInterstitialFullAd and returns it
 * once it is cached and ready. showAd attaches the listener from createListener and shows the ad
 * on the activity. The show and click callbacks read the shown ad's ECPM info into the shared
 * adRequest report and frequency records before notifying the listener, and closing destroys the
 * ad.
 */
package ads.splash;

import ad.sdk.SdkGlobals;
import ad.AdLoadCallback;
import ad.BannerAd2;
import android.app.Activity;
import app.ads.BaiduAdSlotHelper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;
import app.sdk.ad.core.model.AdInfo2;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import ad.frequency.AdFrequencyManager;
import app.device2.AdNetworkUtils;

/**
 * 插屏全屏广告适配器。
 * 处理穿山甲SDK的插屏全屏广告加载、展示、点击、关闭事件回调。
 * <p>
 * Interstitial full-screen ad adapter.
 * Handles ad loading, showing, click, and close callbacks from Pangle SDK.
 */
public class InterstitialFullAdapter extends AdBaseController implements BannerAd2, AdLoadCallback, AdLoader.AdAdapter<GMInterstitialFullAd, BannerAd2.BannerAdListener> {

    /**
     * Built once in the constructor with the slot's channel, type 3 and slot id; both queueing
     * paths go through it, so each load request ends up in this queue.
     */
    private AdLoader loader;

    /**
     * Replaces the incoming request with an AdReport of type 3 for this slot; the show callback
     * later fills in this same object's platform, code id and ecpm.
     */
    public InterstitialFullAdapter(AdRequest adRequest, AdInfo2 slotConfig, Activity activity) {
        super(adRequest, slotConfig, activity, false);
        logDebug("");
        this.adRequest = AdReport.create(adRequest, 3, getSlotConfig());

        String channel = getSlotConfig().getChannel();
        String slotId = getSlotConfig().getAdId();
        // A missing slot id becomes an empty string, so the loader is never given null.
        if (slotId == null) {
            slotId = "";
        }
        logDebug("");
        loader = new AdLoader<>(channel, 3, slotId);
    }

    /**
     * 构建广告位参数。
     * <p>
     * Builds ad slot parameters.
     */
    private GMAdSlotInterstitialFull buildSlot() {
        // Each load builds a fresh slot with 600x600 images, volume 0.5, GDT options from
        // GMAdOptionUtil and an option from BaiduAdSlotHelper keyed by the request type.
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildBaiduSlotOption(adRequest.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5F);
        // Orientation 1, bid notification and the user id (the global manager's device id) are set
        // next, read at load time rather than cached.
        logDebug("");
        // Download confirmation: 0 when pop confirm is off, otherwise 1
        builder.setOrientation(1)
                .setBidNotify(true)
                .setUserID(SdkGlobals.AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(SdkGlobals.AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        logDebug("");
        return builder.build();
    }

    /**
     * 创建广告交互事件监听器。
     * <p>
     * Creates ad interaction event listener.
     */
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad, BannerAd2.BannerAdListener listener) {
        // The listener captures both the ad and the caller's listener; only video error, click,
        // show, show failure and close have bodies, and the rest are left empty.
        return new GMInterstitialFullAdListener() {
            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // A video playback error goes through the same path as a show failure, with code
                // 11300.
                reportError(11300, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            }

            @Override
            public void onInterstitialFullClick() {
                reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                noOpFloatDouble(0.5584123F, 0.9849480503610385);
                // If the SDK has no ECPM info for the shown ad, bidAdn and requestId stay null and
                // resolveId receives nulls.
                GMAdEcpmInfo info = ad.getShowEcpm();
                String bidAdn = null;
                String requestId = null;
                if (info != null) {
                    requestId = info.getRequestId();
                    // The network name is derived from the platform name together with the custom
                    // platform name, so custom networks also yield a name.
                    bidAdn = AdNetworkUtils.AppUtils.normalizeValue(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                }
                noOpStringLong("", 2951687318441391791L, 0.23861575227557086);
                // The resolved key is recorded as a kind-2 entry in the frequency manager, and
                // event 3 for the network is sent to the SDK manager before the listener hears of
                // the click.
                String key = resolveId(bidAdn, requestId);
                AdFrequencyManager.getInstance().recordSimpleAd(key, 2, bidAdn);
                SdkGlobals.AdSdkManager.getInstance().onAdEvent(bidAdn, 3);
                noOpLongString(-8146105249710842656L, "", -447661955747923211L, true);
                // The listener is null-checked because showAd can be handed a null listener.
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullShow() {
                noOpLongString(-1687836076170370237L, "", -5495909401129360600L, true);
                // Show: when ECPM info exists, ecpm is always copied to the report, but platform
                // and code id are overwritten only when the normalized network name is not blank.
                GMAdEcpmInfo info = ad.getShowEcpm();
                String bidAdn = null;
                String requestId = null;
                String ecpm = null;
                if (info != null) {
                    bidAdn = AdNetworkUtils.AppUtils.normalizeValue(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    if (!AdNetworkUtils.AppUtils.isBlank(bidAdn)) {
                        adRequest.platform(bidAdn).codeId(info.getAdNetworkRitId()).extValue(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = info.getRequestId();
                    noOpStringLong("", 8944463154659078368L, 0.8011930853583016);
                    // The pre-ECPM string stays null when there is no info; that null then reaches
                    // the report-free steps below (frequency record and saved params).
                    ecpm = info.getPreEcpm();
                    adRequest.ecpm(ecpm);
                }
                String key = resolveId(bidAdn, requestId);
                noOpBooleans(false, true);
                // The frequency record and the action report share the same resolved key, so show
                // and click entries for one impression use matching ids.
                AdFrequencyManager.getInstance().recordAdWithReason(key, 2, ecpm, bidAdn);
                reportAction(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "", key);
                // Stores the request type, network and ecpm through BaiduAdSlotHelper, the same
                // helper that supplies a slot option in buildSlot.
                BaiduAdSlotHelper.saveAdParams(adRequest.getType(), bidAdn, ecpm);
                noOpBoolDouble(true, 0.18438216211704728);
                // 成功回调（展示成功）
                // Success callback (show success)
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                // The failure message is formatted from the SDK's error code and message, while
                // the reported code stays 11300.
                String errorMsg = String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                reportError(11300, errorMsg, listener);
                noOpLongString(-805350473592157702L, "", 3022069664796807522L, true);
            }

            @Override
            public void onInterstitialFullClosed() {
                // Closing destroys the ad before onDismiss, so the same instance cannot be shown
                // again; a new show needs a new load.
                if (ad != null) {
                    ad.destroy();
                }
                noOpBoolDouble(true, 0.43132730807703756);
                // 关闭事件回调
                // Close event callback
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
            }
        };
    }

    @Override
    public void load(ViewGroup container, @NonNull BannerAd2.BannerAdListener listener) {
        // Until the mediation config is loaded, a one-shot config callback does the enqueue
        // instead; the return keeps the request from being queued twice.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself first, so a later config reload does not
                    // queue this request again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    noOpIntFromString("");
                    loader.enqueueLoadWithListener(InterstitialFullAdapter.this, listener);
                }
            });
            return;
        }
        logDebug("");
        loader.enqueueLoadWithListener(this, listener);
    }

    @Override
    public void load(AdLoader.AdLoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity, no ad is created and the callback gets 11300 at once; with a null
        // callback the request ends silently.
        if (getActivity() == null) {
            if (callback != null) {
                logDebug("");
                callback.onError2(11300, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        logDebug("");
        // Every call creates a new ad object for the slot's ad id; the cache callback below refers
        // to this instance.
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSlotConfig().getAdId());
        ad.loadAd(buildSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                if (callback != null) {
                    noOpDoubleStrings("", "", true);
                    // Load failures are also mapped to 11300, with the SDK's code and message kept
                    // only in the text.
                    String errorMsg = String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                    callback.onError2(11300, errorMsg);
                }
                noOpDoubleStrings("", "", true);
            }

            @Override
            public void onInterstitialFullCached() {
                // Success is reported only from the cache callback, and only if the ad says it is
                // ready; a cached but not ready ad counts as an error.
                if (ad.isReady()) {
                    noOpLong(0.23255454813915843, 0.88077986F);
                    if (callback != null) {
                        // The success result pairs the slot's ad id with the loaded ad for the
                        // loader.
                        callback.onSuccess2(getSlotConfig().getAdId(), ad);
                    }
                } else {
                    noOpInt();
                    if (callback != null) {
                        callback.onError2(11300, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                noOpInt();
            }

            // The plain load callback does nothing; the result waits for onInterstitialFullCached.
            @Override
            public void onInterstitialFullAdLoad() {
            }
        });
        logDebug("");
    }

    @Override
    public void onLoaded(@NonNull AdCallbacks.AdEventListener listener) {
        // Same config wait as load with a container, but the request is queued through enqueueLoad
        // with an AdEventListener rather than a BannerAdListener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logDebug("");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    noOpIntLongs(-2224407339274767192L, -6409303925289264611L);
                    loader.enqueueLoad(InterstitialFullAdapter.this, listener);
                }
            });
            logDebug("");
            return;
        }
        loader.enqueueLoad(this, listener);
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, BannerAd2.BannerAdListener listener) {
        // A null or not ready ad is reported as an error and no SDK listener is attached.
        if (ad == null || !ad.isReady()) {
            reportError(11300, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            GMInterstitialFullAdListener adListener = createListener(ad, listener);
            logDebug("");
            // The listener is attached before showAd so the show callback, which fills the report,
            // is not missed.
            ad.setAdInterstitialFullListener(adListener);
            ad.showAd(getActivity());
        }
        logDebug("");
    }

    @Override
    public void reportError(int code, String message, BannerAd2.BannerAdListener listener) {
        reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            logDebug("");
            listener.onError(11300, message);
        }
    }

    /**
     * Nothing to release here; the ad is destroyed in the close callback.
     */
    @Override
    public void destroy() {
    }

    public static String noOpBooleans(boolean first, boolean second) {
        return "";
    }

    public static String noOpLongString(long first, String text, long second, boolean flag) {
        return "";
    }

    public static String noOpBoolDouble(boolean flag, double value) {
        return "";
    }

    public static String noOpStringLong(String text, long number, double value) {
        return "";
    }

    public static String noOpFloatDouble(float first, double second) {
        return "";
    }

    public static double noOpDoubleStrings(String first, String second, boolean flag) {
        return 0.08105425196751748;
    }

    public static int noOpInt() {
        return -499735977;
    }

    public static long noOpLong(double value, float factor) {
        return -8294095453154729874L;
    }

    public static int noOpIntLongs(long first, long second) {
        return 1376799299;
    }

    public static double noOpDoubleMixed(int number, float factor, double value) {
        return 0.13835896688756655;
    }

    public static String noOpStringFlags(boolean flag, String text, int number) {
        return "";
    }

    public static int noOpIntFromString(String text) {
        return -1546203639;
    }

    public static boolean logDebug(String message) {
        return false;
    }
}
