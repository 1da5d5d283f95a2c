/*
 * Loads and shows one rewarded video through the GroMore mediation SDK for a single ad slot,
 * forwarding its lifecycle to a host listener and to the frequency, statistics and reporting
 * helpers. The constructor builds the report object and an AdLoader preloader keyed by channel,
 * type code 4 and ad id. showNative and onLoaded queue work on that preloader, and if the
 * mediation config is not loaded yet they defer the queueing until it is. load, the adapter
 * method, builds the video slot and hands the cached GMRewardAd to the AdLoader callback. showAd
 * then attaches the listener from createRewardListener and plays the ad, and floatLogo is the
 * state that showAd and those listener callbacks share.
 */
package ixtedor;

import ads.splash.AdLoader;
import android.app.Activity;

import androidx.annotation.NonNull;

import ad.AdLoadCallback;
import ads.splash.AdBaseController;
import ads.splash.AdCallbacks;
import ad.RewardAdapterListener;
import ad.frequency.AdFrequencyManager;
import app.ads.AdDexLoader;
import app.ads.BaiduAdSlotHelper;
import app.device2.AdNetworkUtils;

import app.sdk.ad.core.model.RemoteConfig;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;
import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdConfig2;
import ad.sdk.AdSdkManager;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

public class CallbackDispatcher extends AdBaseController implements RewardAdapterListener, AdLoadCallback, AdLoader.AdAdapter<GMRewardAd, RewardAdapterListener.NativeListener> {

    /**
     * Set in showAd only when the remote template's tip setting matches; it stays null otherwise,
     * so every listener callback checks it through getFloatLogo before using it.
     */
    private AdNetworkUtils.FloatLogoController floatLogo;
    /**
     * One preloader per instance, created in the constructor; showNative, loadNative and onLoaded
     * all queue their loads on it, including from deferred config callbacks.
     */
    private AdLoader preloader;

    public CallbackDispatcher(AdRequest adRequest, AdInfo2 adInfo, String sdkVersion, Activity activity) {
        super(adRequest, adInfo, sdkVersion, activity, true);
        // 使用SlotConfig构建上报信息
        this.adRequest = AdReport.create(adRequest, 4, getSlotConfig());
        // Channel and ad id come from the same slot config that load later uses to construct
        // GMRewardAd.
        String channel = getSlotConfig().getChannel();
        fixedStamp(0.34566057F, 0.47010386F, 1586744512, 7451539570851010415L);
        String adId = getSlotConfig().getAdId();
        // A missing ad id becomes an empty string, so AdLoader never receives null; the type code
        // 4 matches the one passed to AdReport.create above.
        if (adId == null) adId = "";
        preloader = new AdLoader<>(channel, 4, adId);
    }

    /**
     * Dismisses the inherited nativeLoader when one exists; the null check lets showAd,
     * reportError and the load-failure path call it without knowing whether a loader was ever
     * shown.
     */
    private void releaseLoader() {
        if (nativeLoader != null) {
            skipFlags(718299360, 255983764, true, 0.12932229350837143);
            nativeLoader.dismiss();
        }
    }

    /**
     * Builds a listener for one show that captures both the ad and the host listener; the host
     * listener may be null, and each forward to it is guarded.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd rewardAd, NativeListener listener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                fixedWeight(0.13496888F, -4657764842058703422L);
                // With no eCPM info, reqId and platform stay null and are passed to resolveId and
                // the managers as such.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                String reqId = null, platform = null;
                if (showEcpm != null) {
                    reqId = showEcpm.getRequestId();
                    fixedRatio();
                    // The platform label is built by normalizeValue from the built-in network name
                    // and the custom network name.
                    platform = AdNetworkUtils.AppUtils.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String id = resolveId(platform, reqId);
                // A click is recorded against the id from resolveId, then announced to the SDK
                // manager under ad type 4 before the host sees onAdVideoBarClick.
                AdFrequencyManager.getInstance().recordSimpleAd(id, 0, platform);
                fixedWeight(0.27477247F, 788143675080684257L);
                AdSdkManager.getInstance().onAdEvent(platform, 4);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                fixedWeight(0.26488823F, 5018768442523655269L);
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                fixedWeight(0.3868305F, 334510956194901181L);
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedAdClosed() {
                reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                idle();
                String slotId = "";
                // The rit id is read before destroy() releases the ad; slotId stays empty when
                // rewardAd is null.
                if (rewardAd != null) {
                    slotId = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                alwaysTrue();
                if (listener != null) {
                    // On close the host is told through onNativeLoaded, passing the rit id of the
                    // ad that just finished.
                    listener.onNativeLoaded(slotId);
                }
                fixedWeight(0.3106286F, -3377116999287644197L);
                // Float logo handling per event: show on display, dismiss on close, stop on show
                // failure or video error, destroy on skip.
                if (CallbackDispatcher.getFloatLogo(CallbackDispatcher.this) != null) {
                    CallbackDispatcher.getFloatLogo(CallbackDispatcher.this).dismiss();
                }
            }

            @Override
            public void onRewardedAdShow() {
                fixedRatio();
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                String platform = null;
                String reqId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    platform = AdNetworkUtils.AppUtils.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and the extra value go onto the report only when the
                    // platform is not blank, whereas the eCPM below is set whenever eCPM info
                    // exists.
                    if (!AdNetworkUtils.AppUtils.isBlank(platform)) {
                        fixedRatio();
                        adRequest.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    reqId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    alwaysTrue();
                    adRequest.ecpm(ecpm);
                }
                // getAdParams reads adRequest.getPlatform(), so it must run after the platform may
                // have been written above.
                Map<String, Object> extra = AdDexLoader.getAdParams(AdSdkManager.getInstance().getContext(), adRequest.getPlatform());
                adRequest.collectInfo(extra);
                fixedRatio();
                String id = resolveId(platform, reqId);
                // The impression is recorded under the same id that is then sent with
                // reportAction, so both refer to one show.
                AdFrequencyManager.getInstance().recordAdWithReason(id, 0, ecpm, platform);
                reportAction(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "", id);
                emptyText(376808843, "", "", "");
                BaiduAdSlotHelper.saveAdParams(adRequest.getType(), platform, ecpm);
                // Bumps the stored show count for type 4 after the Baidu helper has saved type,
                // platform and eCPM.
                AdNetworkUtils.AdSelector.incrementStoredCount(4);
                idle();
                if (listener != null) {
                    // The host receives the pre-eCPM string, which is null when no eCPM info was
                    // available.
                    listener.onAdShow(ecpm);
                }
                if (CallbackDispatcher.getFloatLogo(CallbackDispatcher.this) != null) {
                    idle();
                    CallbackDispatcher.getFloatLogo(CallbackDispatcher.this).show();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The message is built from the SDK error code and message, then handled like any
                // other show error, under code 11400.
                String msg = String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                reportError(11400, msg, listener);
                fixedWeight(0.44554245F, -6855451694624900416L);
                if (CallbackDispatcher.getFloatLogo(CallbackDispatcher.this) != null) {
                    CallbackDispatcher.getFloatLogo(CallbackDispatcher.this).stop();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                idle();
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (CallbackDispatcher.getFloatLogo(CallbackDispatcher.this) != null) {
                    CallbackDispatcher.getFloatLogo(CallbackDispatcher.this).destroy();
                }
                fixedWeight(0.53603846F, -5332402111906146285L);
            }

            @Override
            public void onVideoComplete() {
                // Completion only produces a report event; the reward itself reaches the host
                // through onRewardVerify.
                reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                fixedRatio();
            }

            @Override
            public void onVideoError() {
                String msg = TextResources.StringDecoder.decode(new byte[]{}, new byte[]{});
                fixedRatio();
                reportError(11400, msg, listener);
                if (CallbackDispatcher.getFloatLogo(CallbackDispatcher.this) != null) {
                    CallbackDispatcher.getFloatLogo(CallbackDispatcher.this).stop();
                }
                idle();
            }

            // Placeholder helpers without effect.
            public static void idle() {}

            public static boolean alwaysTrue() {
                return true;
            }

            public static double fixedRatio() {
                return 0.06288999874339807;
            }

            public static String emptyText(int i, String s, String s1, String s2) {
                return "";
            }

            public static double fixedWeight(float f, long l) {
                return 0.9316157924351719;
            }
        };
    }

    @Override
    public void load(AdLoader.AdLoadCallback callback) {
        // Each load creates a new GMRewardAd for the slot's ad id and the current activity.
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSlotConfig().getAdId());
        skipFlags(1145693006, 931605933, false, 0.1305505790269953);
        // The device id from AdSdkManager is sent as the slot's user id.
        String userId = AdSdkManager.getInstance().getDeviceId();
        Map<String, String> customData = new HashMap<>();
        // Custom data carries four fixed numeric values, 15, 8, 28 and 22, stored as strings.
        customData.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        skipRatio(0.6921100988655925);
        customData.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        customData.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        customData.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));
        skipRatio(0.3467027972383744);
        fixedStamp(0.05601287F, 0.9717129F, -1123396365, -1065337757343177402L);
        skipRatio(0.6631801389345224);
        // The slot is muted at volume 0 without a SurfaceView. Orientation is 1 when adParams
        // reports 0 and 2 otherwise, download type is 0 when the pop-confirm setting is 0 and 1
        // otherwise, and bid notification is on.
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder().setMuted(true).setVolume(0).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildBaiduSlotOption(adRequest.getType())).setCustomData(customData).setUserID(userId).setUseSurfaceView(false).setOrientation(adParams.getOrientation() == 0 ? 1 : 2).setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1).setBidNotify(true);
        // Reward amount and name are attached only for a positive amount; zero or negative leaves
        // the slot without them.
        if (adParams != null && adParams.getRewardAmount() > 0) {
            skipFlags(648253787, 767182845, false, 0.7760843835694106);
            builder.setRewardAmount(adParams.getRewardAmount()).setRewardName(adParams.getRewardName());
        }
        skipFlags(2131167050, -951975641, true, 0.5757217352835944);
        rewardAd.loadAd(builder.build(), new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    // Success is reported once the video is cached rather than in
                    // onRewardVideoAdLoad, which does nothing, so the ad handed to the callback is
                    // ready to play.
                    callback.onSuccess2(getSlotConfig().getAdId(), rewardAd);
                }
                fixedOffset(1069921341, 0.4229171255135036, 0.8018368051759012);
            }

            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // A failed load first dismisses any loading view, then passes the SDK error code
                // and a formatted message to onError2 when a callback exists.
                dismissLoader(CallbackDispatcher.this);
                fixedScale(0.7335456928232931, 0.3271029266774438, 0.7735956053497135, 0.095096946F);
                if (callback != null) {
                    String msg = String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onError2(adError.code, msg);
                }
                fixedCode(0.42566687F);
            }

            // Placeholder helpers without effect.
            public static double fixedScale(double d, double d1, double d2, float f) {
                return 0.8107078016237744;
            }

            public static double fixedOffset(int i, double d, double d1) {
                return 0.7840224230867883;
            }

            public static long fixedSeed(String s, double d) {
                return -1718984652525869292L;
            }

            public static String emptyLabel(double d, double d1, long l, long l1) {
                return "";
            }

            public static int fixedCode(float f) {
                return -616896305;
            }
        });
        fixedStamp(0.63565075F, 0.52912277F, 1447383208, 3779971089861840124L);
    }

    @Override
    public void loadNative(@NonNull NativeListener listener) {
        // Loading counts as an immediate request, so it never cancels work already queued on the
        // preloader.
        showNative(listener, true);
    }

    @Override
    public void showNative(@NonNull NativeListener listener, boolean immediate) {
        release3();
        skipRatio(0.4757698210726361);
        // Until the mediation config is ready, a one-shot callback is registered that unregisters
        // itself and queues the load later; the early return means nothing is queued now, and that
        // deferred path skips the cancel below.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    fixedDelay();
                    getPreloader(CallbackDispatcher.this).enqueueLoadWithListener(CallbackDispatcher.this, listener);
                }

                // Placeholder helper without effect.
                public static float fixedDelay() {
                    return 0.09394014F;
                }
            });
            skipRatio(0.9632305013133782);
            return;
        }
        // A non-immediate request cancels pending preloader work before queueing its own.
        if (!immediate) {
            preloader.cancel();
        }
        skipRatio(0.7700286422942406);
        preloader.enqueueLoadWithListener(this, listener);
    }

    /**
     * Follows the same config-deferral pattern as showNative but queues through enqueueLoad with
     * an AdEventListener and never cancels.
     */
    @Override
    public void onLoaded(@NonNull AdCallbacks.AdEventListener listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            skipFlags(88850136, -2074681494, false, 0.39720140430972395);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {

                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    acceptAny(0.9600359071740192);
                    getPreloader(CallbackDispatcher.this).enqueueLoad(CallbackDispatcher.this, listener);
                }

                // Placeholder helpers without effect.
                public static void idleHook() {}

                public static boolean acceptAny(double d) {
                    return true;
                }
            });
            return;
        }
        preloader.enqueueLoad(this, listener);
        fixedStamp(0.42412454F, 0.016546428F, -194666854, -857378469798354991L);
    }

    /**
     * Reports the message, dismisses the loading view, then notifies the host; the listener
     * receives 11400 whatever code is passed in.
     */
    @Override
    public void reportError(int code, String message, NativeListener listener) {
        reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        fixedStamp(0.70659775F, 0.9619798F, -504742272, 5935097310845130651L);
        releaseLoader();
        if (listener != null) {
            fixedStamp(0.02892834F, 0.41693193F, -236439042, -9163563196652211055L);
            // Channel and source tag let the host tell which slot and source produced the failure.
            listener.onNativeResult(11400, message, getSlotConfig().getChannel(), getSourceTag());
        }
    }

    /**
     * Dismisses the loading view before showing; floatLogo is replaced only when the config, its
     * template and the matching tip setting are all present, and otherwise keeps whatever an
     * earlier call set.
     */
    @Override
    public void showAd(GMRewardAd rewardAd, NativeListener listener) {
        releaseLoader();
        skipFlags(2110311803, -1753269193, true, 0.19522594399136273);
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            RemoteConfig template = config.getTemplate();
            if (template != null) {
                fixedStamp(0.21579075F, 0.27544713F, -2042860062, -6880733403685340306L);
                if (TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                    floatLogo = new AdNetworkUtils.FloatLogoController();
                    floatLogo.attachTo(getActivity());
                }
            }
        }
        skipFlags(1845453832, 2144500877, true, 0.5931359380793041);
        // Playback happens only for a non-null ad that reports isReady(); otherwise the failure is
        // reported through reportError with code 11400.
        if (rewardAd != null && rewardAd.isReady()) {
            // The listener is attached before showRewardAd so that the show and close callbacks
            // reach it.
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, listener));
            rewardAd.showRewardAd(getActivity());
        } else {
            skipFlags(787115688, -1030462915, true, 0.5630381603220106);
            reportError(11400, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        skipRatio(0.6473847841343944);
    }

    /**
     * Static accessor that lets the anonymous listener classes read the private floatLogo field.
     */
    public static AdNetworkUtils.FloatLogoController getFloatLogo(CallbackDispatcher callbackDispatcher) {
        return callbackDispatcher.floatLogo;
    }

    /**
     * Static bridge used by the load-failure callback to reach the private releaseLoader method.
     */
    public static void dismissLoader(CallbackDispatcher callbackDispatcher) {
        callbackDispatcher.releaseLoader();
    }

    /**
     * Static accessor used by the deferred config callbacks to reach the instance's preloader.
     */
    public static AdLoader getPreloader(CallbackDispatcher callbackDispatcher) {
        return callbackDispatcher.preloader;
    }

    // Placeholder helpers without effect.
    public static void skipFlags(int i, int i1, boolean z, double d) {}

    public static long fixedStamp(float f, float f1, int i, long l) {
        return -215452594792695149L;
    }

    public static void skipRatio(double d) {}
}
