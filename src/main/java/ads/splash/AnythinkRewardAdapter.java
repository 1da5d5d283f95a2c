/*
 * Adapts an AnyThink rewarded-video ad to the app's ad listeners. load builds an ATRewardVideoAd
 * whose listener only passes load success or failure to the AdLoader callback, and showAd later
 * swaps in the fuller listener from createRewardListener just before calling show. showNative and
 * onLoaded hand this adapter and a listener to the AdLoader queue built in the constructor. During
 * playback, the show listener fills ECPM and platform details into the shared adRequest report,
 * records impressions and clicks in AdFrequencyManager, forwards events to the NativeListener and
 * drives the optional tips overlay. Failures go through reportError, which reports an event,
 * releases any native loader and notifies the listener.
 */
package ads.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.sdk.ad.core.model.AdConfig2;
import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;
import app.sdk.ad.core.model.RemoteConfig;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.AdLoadCallback;
import ad.RewardAdapterListener;
import ad.frequency.AdFrequencyManager;
import ad.sdk.AdSdkManager;
import app.device2.AdNetworkUtils;
import app.device2.FloatLogoController;

/**
 * 激励视频广告适配器
 * 负责处理激励视频广告的加载和显示
 */
public class AnythinkRewardAdapter extends AdBaseController implements RewardAdapterListener, AdLoadCallback, AdLoader.AdAdapter<ATRewardVideoAd, RewardAdapterListener.NativeListener> {

    private static final String TAG = "";

    /**
     * Overlay created by showAd only when the remote template enables it, and otherwise null, so
     * every use checks for null first. It is shown at play start, stopped on play failure and
     * dismissed on close.
     */
    private FloatLogoController tipsDialog;

    /**
     * Queue created once in the constructor that runs this adapter as its AdAdapter; showNative
     * and onLoaded only enqueue work on it.
     */
    private AdLoader<ATRewardVideoAd, RewardAdapterListener.NativeListener> loader;


    /**
     * Builds the per-slot state: the report object that fillEcpmInfo later updates and the loader
     * keyed by the slot's channel and ad id.
     */
    public AnythinkRewardAdapter(AdRequest adRequest, AdInfo2 config, String scene, Activity activity) {
        super(adRequest, config, scene, activity, true);
        scoreOf("", 170909309, "");
        // Replaces the request passed to super with an AdReport built from it, the type value 4
        // and the slot config; later platform, code id and ECPM updates go into this report.
        this.adRequest = AdReport.create(adRequest, 4, getSlotConfig());
        String channel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        scoreOf("", 407522821, "");
        // A null ad id becomes an empty string, so the loader always gets a non-null id.
        loader = new AdLoader<ATRewardVideoAd, RewardAdapterListener.NativeListener>(channel, 4, adId != null ? adId : "");
    }

    /**
     * 填充ECPM信息
     */
    private void fillEcpmInfo(ATAdInfo info) {
        // Callbacks may deliver no ad info; in that case the report is left unchanged.
        if (info == null)
            return;
        sampleRate(true, -924436524);

        // 更新上报信息
        if (adRequest != null
                && TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adRequest.getPlatform())) {
            // The platform name is derived from the network firm id, and it overwrites the
            // report's platform only when non-blank, so an empty lookup keeps the earlier value.
            String platform = AdNetworkUtils.AppUtils.getErrorMessage(info.getNetworkFirmId());
            if (!AdNetworkUtils.AppUtils.isBlank(platform)) {
                scoreOf("", 1989136320, "");
                adRequest.platform(platform);
            }

            // ECPM is stored as text, for example 1.5 becomes "1.5", and is paired with the
            // network placement id as the report's code id.
            String ecpm = String.valueOf(info.getEcpm());
            stepGap(0.6169256F);
            adRequest.codeId(info.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 释放广告资源
     */
    private void releaseAd() {
        // nativeLoader is inherited; when none is set this does nothing, which lets the show,
        // close, failure and load-error paths all call it without checks.
        if (nativeLoader != null) {
            stepGap(0.9734412F);
            nativeLoader.dismiss();
        }
    }

    /**
     * 创建激励视频广告监听器
     */
    private ATRewardVideoExListener createRewardListener(RewardAdapterListener.NativeListener listener) {
        // Every forwarding step checks the captured listener for null, so a show without a
        // listener still reports and records but notifies no one.
        return new ATRewardVideoExListener() {
            @Override
            public void onReward(ATAdInfo entity) {
            }

            /**
             * 广告资源关闭
             */
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // On close, resources are released and the close event reported before the
                // listener is told, and the tips overlay is dismissed last.
                releaseAd();
                markStep("", "");

                reportEvent(
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");

                if (listener != null) {
                    // The close is forwarded as onNativeLoaded carrying the network placement id
                    // of the shown ad.
                    listener.onNativeLoaded(entity.getNetworkPlacementId());
                    markStep("", "");
                    AdNetworkUtils.Logger.logDebug(
                            TAG,
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AdNetworkUtils.Logger.logDebug(
                            TAG,
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                logStep(-1021471429, 0.42964024125563105);
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
            }

            /**
             * 广告点击事件
             */
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                // The report is filled first so the click event carries the platform and ECPM of
                // the network that served this ad.
                fillEcpmInfo(entity);
                logStep(1062503857, 0.6414128549764071);

                reportEvent(
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");

                if (listener != null) {
                    listener.onAdVideoBarClick();
                    logStep(589992561, 0.46693170317258403);
                    AdNetworkUtils.Logger.logDebug(
                            TAG,
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AdNetworkUtils.Logger.logDebug(
                            TAG,
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // 记录广告点击
                markStep("", "");
                String showId = entity.getShowId();
                String platform = AdNetworkUtils.AppUtils.getErrorMessage(entity.getNetworkFirmId());
                // The frequency key comes from the same resolveId(platform, showId) call used at
                // play start, so clicks and impressions of one show share an id.
                String adId = resolveId(platform, showId);
                AdFrequencyManager.getInstance().recordSimpleAd(adId, 0, platform);
                markStep("", "");
            }

            @Override
            public void onDeeplinkCallback(final ATAdInfo entity, final boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                AdNetworkUtils.Logger.logDebug(
                        TAG,
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordStep(-36115947652806725L, 0.16520387F,
                        "");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
                // The failure message combines the SDK error code and its full error info.
                String message = String.format(
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.getCode(),
                        error.getFullErrorInfo());

                // reportError reports the event, releases the native loader and notifies the
                // listener; the overlay is only stopped here, not dismissed.
                reportError(12400, message, listener);
                if (tipsDialog != null) {
                    tipsDialog.stop();
                }
            }

            /**
             * 广告开始显示
             */
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                // Show id and ECPM are read straight from the callback's ad info, before
                // fillEcpmInfo updates the report.
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                logStep(-1308518473, 0.3742117513398926);

                String platform = AdNetworkUtils.AppUtils.getErrorMessage(entity.getNetworkFirmId());
                fillEcpmInfo(entity);
                logStep(895481826, 0.7388373288545631);

                // 记录广告展示
                String adId = resolveId(platform, showId);
                // The impression is recorded with the raw ECPM text and the platform name, under
                // the same id later sent with the show action.
                AdFrequencyManager.getInstance().recordAdWithReason(
                        adId,
                        0,
                        ecpm,
                        platform);

                // 上报展示事件
                reportAction(
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "",
                        adId);

                // The count is bumped with the same type value 4 used for the report and the
                // loader.
                AdNetworkUtils.AdSelector.incrementStoredCount(4);

                if (listener != null) {
                    markStep("", "");

                    String ecpmString;
                    try {
                        // The listener gets ECPM scaled by 100, for example "1.5" gives 150.0 and
                        // the text "150.0"; text that does not parse gives "0.0".
                        double ecpmValue = Double.parseDouble(ecpm);
                        markStep("", "");
                        ecpmString = String.valueOf(ecpmValue * 100);
                    } catch (Exception e) {
                        ecpmString = String.valueOf(0.0);
                    }

                    listener.onAdShow(ecpmString);
                    AdNetworkUtils.Logger.logDebug(
                            TAG,
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logStep(-746124511, 0.4979071610083069);
                } else {
                    AdNetworkUtils.Logger.logDebug(
                            TAG,
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // 广告开启后释放广告资源
                markStep("", "");
                // The native loader is released only after the show has been recorded and
                // forwarded, then the overlay is shown.
                releaseAd();

                if (tipsDialog != null) {
                    tipsDialog.show();
                }
                markStep("", "");
            }

            public static void logStep(int step, double value) {
            }

            public static int markStep(String tag, String value) {
                return -1673884920;
            }

            public static int recordStep(long time, float value, String tag) {
                return -1997006471;
            }

            /**
             * 广告资源错误
             */
            @Override
            public void onRewardedVideoAdFailed(AdError error) {
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }
        };
    }

    /**
     * 广告加载失败
     */
    @Override
    public void reportError(int code, String message, RewardAdapterListener.NativeListener listener) {
        // Reports the failure with the message, releases the native loader, then passes 12400, the
        // message, the slot channel and the source tag to a non-null listener.
        reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        waitFlag(0.7723778320391084, true);
        releaseAd();
        if (listener != null) {
            String channel = getSlotConfig().getChannel();
            waitFlag(0.7935540862450166, false);
            listener.onNativeResult(12400,
                    message,
                    channel,
                    getSourceTag());
        }
    }

    /**
     * 加载广告
     */
    @Override
    public void load(final AdLoader.AdLoadCallback callback) {
        // A new ad object is made on every call for the current activity and the slot's ad id. Its
        // listener handles only loaded and failed; the playback callbacks stay empty because
        // showAd replaces this listener before showing.
        final ATRewardVideoAd rewardAd = new ATRewardVideoAd(getActivity(), getSlotConfig().getAdId());
        waitFor(0.4937451F);
        rewardAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onReward(ATAdInfo entity) {
            }

            /**
             * 广告资源关闭
             */
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
            }

            /**
             * 广告加载结束
             */
            @Override
            public void onRewardedVideoAdLoaded() {
                // On success the callback receives the slot ad id and this ad object, which is the
                // object showAd later checks and shows.
                if (callback != null) {
                    tagOf("", 1794313161);
                    callback.onSuccess2(getSlotConfig().getAdId(), rewardAd);
                }
            }

            /**
             * 广告点击事件
             */
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            }

            /**
             * 广告播放结束
             */
            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            }

            /**
             * 广告播放失败
             */
            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
            }

            /**
             * 广告开启播放
             */
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            }

            /**
             * 广告资源错误
             */
            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                // On load failure the native loader is released, and a non-null callback gets code
                // 12400 with the formatted SDK error.
                releaseAd();
                checkFlag();
                if (callback != null) {
                    String errorMsg = String.format(
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            error.getCode(),
                            error.getFullErrorInfo());

                    callback.onError2(12400, errorMsg);
                    AdNetworkUtils.Logger.logDebug(
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    checkFlag();
                    AdNetworkUtils.Logger.logDebug(
                            TAG,
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AdNetworkUtils.Logger.logDebug(
                            TAG,
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                checkFlag();
            }

            public static boolean checkFlag() {
                return false;
            }

            public static String tagOf(String tag, int value) {
                return "";
            }

            public static int mixValues(int first, int second, double value) {
                return -1354696672;
            }

            public static boolean defaultFlag() {
                return true;
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onDeeplinkCallback(final ATAdInfo entity, final boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {
            }
        });
        waitFor(0.010075986F);

        // The device id from AdSdkManager goes into the local extras, which are attached before
        // load() so they are in place when the request starts.
        Map<String, Object> localExtras = new HashMap<String, Object>();
        localExtras.put(
                TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                AdSdkManager.getInstance().getDeviceId());

        rewardAd.setLocalExtra(localExtras);
        waitFor(0.10494912F);
        // Loading is asynchronous; the outcome arrives only through onRewardedVideoAdLoaded or
        // onRewardedVideoAdFailed above.
        rewardAd.load();
    }

    /**
     * 加载原生广告
     */
    @Override
    public void loadNative(@NonNull RewardAdapterListener.NativeListener listener) {
        // Loading is a showNative call with preshow false, so any pending loader work is cancelled
        // before the new request is queued.
        showNative(listener, false);
        waitFlag(0.10203681170529699, true);
    }

    /**
     * 显示原生广告
     */
    @Override
    public void showNative(@NonNull RewardAdapterListener.NativeListener listener, boolean preshow) {
        // release3 is inherited and runs first on every call; when preshow is false the loader is
        // also cancelled, so only the newly queued request stays pending.
        release3();

        if (!preshow) {
            waitFor(0.63738245F);
            loader.cancel();
        }

        // The loader runs this adapter with the given listener, which is how load and showAd get
        // invoked.
        loader.enqueueLoadWithListener(this, listener);
    }

    /**
     * 绑定展示
     */
    @Override
    public void onLoaded(@NonNull AdCallbacks.AdEventListener listener) {
        // Queues the same adapter with an AdEventListener instead of a NativeListener.
        loader.enqueueLoad(this, listener);
    }

    /**
     * 显示广告
     */
    @Override
    public void showAd(ATRewardVideoAd adObj, RewardAdapterListener.NativeListener listener) {
        // 检查远程配置
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        // The tips overlay is created only when the global ad config and its template exist and
        // the template's show-tips setting matches the expected value; each match makes a new
        // overlay and replaces the old reference.
        if (config != null) {
            sampleRate(true, 349364847);
            RemoteConfig template = config.getTemplate();
            if (template != null
                    && TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                tipsDialog = new FloatLogoController();
                waitFlag(0.16261555233910485, false);
                tipsDialog.attachTo(getActivity());
            }
        }

        stepGap(0.5339768F);
        // Only a non-null ad that the SDK reports ready is shown; a null or unready ad goes to
        // reportError with code 12400.
        if (adObj != null && adObj.checkAdStatus().isReady()) {
            releaseAd();

            // The load-time listener is replaced before show, so all playback events go to the
            // listener from createRewardListener with this call's NativeListener.
            adObj.setAdListener(createRewardListener(listener));
            adObj.show(getActivity());
        } else {
            stepGap(0.85603F);
            reportError(12400, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    public static long stepGap(float value) {
        return 2463355263698643568L;
    }

    public static double sampleRate(boolean enabled, int seed) {
        return 0.16414958372845057;
    }

    public static float scoreOf(String tag, int value, String extra) {
        return 0.57753074F;
    }

    public static int waitFor(float value) {
        return -876312843;
    }

    public static int waitFlag(double value, boolean enabled) {
        return -706343925;
    }
}
