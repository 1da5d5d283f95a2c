/*
 * Adapts a mediation SDK full-screen interstitial ad to the app's InterstitialAd interface.
 * onLoaded and showInto hand this adapter to an AdLoader, deferring through a one-shot config
 * callback when the mediation config has not loaded yet; as the loader's AdLoader.AdAdapter, load
 * creates and caches the SDK ad and showAd displays it. The show listener updates the shared
 * adRequest report with the winning platform and eCPM, and records show and click events in
 * AdFrequencyManager keyed by resolveId. All failures go through reportError, which releases the
 * held loader and notifies the listener.
 */
package ads.splash;

import android.app.Activity;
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

import ad.AdLoadCallback;
import ad.InterstitialAd;
import ad.frequency.AdFrequencyManager;
import ad.sdk.SdkGlobals;
import app.ads.BaiduAdSlotHelper;
import app.device2.AdNetworkUtils;
import strings.StringDecoder;

/**
 * Mediation interstitial-fullscreen (full-screen video) adapter.
 */
public class InterstitialFullAdapter2 extends AdBaseController implements InterstitialAd, AdLoadCallback,
        AdLoader.AdAdapter<GMInterstitialFullAd, InterstitialAd.InterstitialListener> {

    // Preloading manager for full-screen interstitial ads.
    private AdLoader loader = null;

    /**
     * Runs the super constructor first so getSlotConfig is available to the lines below.
     */
    public InterstitialFullAdapter2(AdRequest adRequest, AdInfo2 adInfo2, String tagId, Activity activity) {
        super(adRequest, adInfo2, tagId, activity, true);
        // Replaces adRequest with a report built from the request, type code 7 and the slot
        // config; the show callback later writes platform, code id and eCPM into it.
        this.adRequest = AdReport.create(adRequest, 7, getSlotConfig());
        // A null ad id becomes an empty string, so the loader is never built with a null id.
        this.loader = new AdLoader(getSlotConfig().getChannel(), 7, getSlotConfig().getAdId() == null ? "" : getSlotConfig().getAdId());
    }

    /**
     * Create the full-screen interstitial ad and load it.
     */
    @Override
    public void load(AdLoader.AdLoadCallback<GMInterstitialFullAd> callback) {
        // No ad can be built without an activity, so the callback gets error 11600 and nothing
        // loads; every callback use is null-guarded.
        if (getActivity() == null) {
            if (callback != null) callback.onError2(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSlotConfig().getAdId());
        ad.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                if (callback != null)
                    callback.onError2(11600, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message));
            }

            /**
             * Full-screen ad cached; report as loaded.
             */
            @Override
            public void onInterstitialFullCached() {
                // A cached event alone is not taken as success: only a ready ad is passed to
                // onSuccess2 with the ad id, otherwise the callback gets error 11600.
                if (ad.isReady()) {
                    if (callback != null) callback.onSuccess2(getSlotConfig().getAdId(), ad);
                } else {
                    if (callback != null)
                        callback.onError2(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Does nothing, so success is reported only once the ad is cached.
            @Override
            public void onInterstitialFullAdLoad() {
            }
        });
    }

    /**
     * Release the held ad.
     */
    private void releaseAd() {
        // Releases the inherited nativeLoader if one is held; called when an ad shows and on every
        // reported error.
        if (nativeLoader != null) nativeLoader.release();
    }

    /**
     * Build the interstitial ad parameters.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        // Download type is 0 only when adPopConfirm is 0, any other value gives 1 (for example 2
        // gives 1); the user id is the SDK device id.
        return new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildBaiduSlotOption(adRequest.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(SdkGlobals.AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(SdkGlobals.AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
    }

    /**
     * Load the full-screen interstitial ad.
     */
    @Override
    public void onLoaded(@NonNull AdCallbacks.AdEventListener listener) {
        // Until the mediation config has loaded, the enqueue is postponed to a config callback and
        // the method returns, so the load is queued once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes the callback one-shot, so a later config load does
                    // not queue the ad again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoad(InterstitialFullAdapter2.this, listener);
                }
            });
            return;
        }
        // Inside the callback above, this would be the callback itself, hence the qualified
        // InterstitialFullAdapter2.this there.
        loader.enqueueLoad(this, listener);
    }

    /**
     * Display the loaded ad.
     */
    @Override
    public void showAd(GMInterstitialFullAd ad, InterstitialAd.InterstitialListener listener) {
        // A null or not-ready ad is not shown; the listener learns of it through reportError
        // instead.
        if (ad != null && ad.isReady()) {
            // The listener is attached before showAd so the show callback reaches it.
            ad.setAdInterstitialFullListener(createListener(ad, listener));
            ad.showAd(getActivity());
        } else {
            reportError(11600, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd ad, final InterstitialAd.InterstitialListener listener) {
        return new GMInterstitialFullAdListener() {
            /**
             * 插屏被关闭
             */
            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, so the same instance cannot be shown again, before
                // onDismiss is sent.
                if (ad != null) {
                    ad.destroy();
                }
                if (listener != null) listener.onDismiss();
            }

            /**
             * 插屏展示时
             */
            @Override
            public void onInterstitialFullShow() {
                releaseAd();

                // getShowEcpm may return null; then platform, request id and eCPM stay null and
                // the report is left unchanged, but the show is still recorded with nulls.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();//获取展示广告信息
                String channel = null;
                String adPlatform = null;
                String preEcpm = null;
                if (null != showEcpm) {
                    adPlatform = AdNetworkUtils.AppUtils.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are written only for a non-blank platform, while eCPM
                    // is written whenever show info exists.
                    if (!AdNetworkUtils.AppUtils.isBlank(adPlatform)) {
                        adRequest.platform(adPlatform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    channel = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    adRequest.ecpm(preEcpm);
                }
                // The frequency key comes from the platform and the request id, as in the click
                // handler, so shows and clicks of one ad share a key.
                String key = resolveId(adPlatform, channel);
                // Shows are recorded with reason code 4 together with the eCPM.
                AdFrequencyManager.getInstance().recordAdWithReason(key, 4, preEcpm, adPlatform);
                reportAction(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", key);
                // Stores the platform and eCPM against the request type for later slot building.
                BaiduAdSlotHelper.saveAdParams(adRequest.getType(), adPlatform, preEcpm);
                // Notify impression/show callback.
                if (listener != null) listener.onAdShow();
            }

            /**
             * 插屏广告展示失败
             */
            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // Formats the decoded message template with the SDK error code and message.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                reportError(11600, msg, listener);
            }

            @Override
            public void onAdLeftApplication() {
            }

            /**
             * 广告被点击回调
             */
            @Override
            public void onInterstitialFullClick() {
                // Clicks are reported before the key is built; unlike shows, they record no eCPM
                // and leave the report untouched.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();//获取展示广告信息
                String adPlatform = null;
                String channel = null;
                if (null != showEcpm) {
                    adPlatform = AdNetworkUtils.AppUtils.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    channel = showEcpm.getRequestId();
                }
                String key = resolveId(adPlatform, channel);
                AdFrequencyManager.getInstance().recordSimpleAd(key, 4, adPlatform);
                // Forwards the click to the SDK manager with the platform and type code 7.
                SdkGlobals.AdSdkManager.getInstance().onAdEvent(adPlatform, 7);
                // Notify click callback.
                if (listener != null) listener.onAdClicked();
            }

            // Skips, completion, leaving the app, opening and reward callbacks need no action for
            // this ad.
            @Override
            public void onSkippedVideo() {
            }

            /**
             * 插屏广告视频播放完成
             */
            @Override
            public void onVideoComplete() {
            }

            /**
             * Video playback failed; reported as a show failure.
             */
            @Override
            public void onVideoError() {
                // A video error is handled like a show failure, reaching the listener as
                // onAdFailed.
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                reportError(11600, msg, listener);
            }

            @Override
            public void onAdOpened() {
            }

            /**
             * 激励视频播放完毕后的奖励验证回调，rewardItem中含有具体的奖励项
             */
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

        };
    }

    /**
     * Report loading/show failures.
     */
    @Override
    public void reportError(int code, String msg, InterstitialAd.InterstitialListener listener) {
        // The held loader is released before the event is reported and the listener gets the
        // message with the slot channel and source tag.
        releaseAd();
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null)
            listener.onAdFailed(11600, msg, getSlotConfig().getChannel(), getSourceTag());
    }

    /**
     * Queues the ad through the preloader for display with the given listener.
     */
    @Override
    public void showInto(ViewGroup container, @NonNull InterstitialAd.InterstitialListener listener) {
        release3();

        // Same deferral as onLoaded, but the ad is queued with the interstitial listener that
        // showAd will receive.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueLoadWithListener(InterstitialFullAdapter2.this, listener);
                }
            });
            return;
        }
        loader.enqueueLoadWithListener(this, listener);
    }

    /**
     * Does nothing; the ad is destroyed on close and releaseAd runs on show and on errors.
     */
    @Override
    public void release() {
    }
}
