/*
 * Loads and shows a splash ad through GMSplashAd into a caller-supplied container. show simply
 * calls loadInto, which checks that the container is visible, builds the slot and, unless the
 * force-waterfall setting is on, a fallback request from config, then starts the load with a
 * SplashLoadCallback. On success that callback calls bindListenerAndShow, which attaches the
 * display listener and shows the ad only if the container is still visible. Each failure path ends
 * in onLoadFailed, which reports the message and passes it to the listener under code 11100. The
 * adShown flag lets onAdInfo reach the listener at most once per adapter.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.BannerAd;
import app.ads.BaiduAdSlotHelper;
import app.device2.AdNetworkUtils;
import ad.frequency.AdFrequencyManager;
import ad.sdk.SdkGlobals;
import crypto.StringCipher;
import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class PangleSplashAdapter extends AdBaseController implements BannerAd {

    /**
     * Splash timeout in milliseconds handed to the slot builder; 10000 is ten seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Replaced on every loadInto; SplashLoadCallback reads it back through getSplashAd, so it gets
     * whichever ad the latest loadInto created.
     */
    private GMSplashAd splashAd;
    /**
     * Saved in loadInto and checked again for window and view visibility in bindListenerAndShow
     * before the ad is shown.
     */
    private ViewGroup container;
    /**
     * False at construction and set true after the first onAdInfo; nothing here resets it, so info
     * is delivered at most once per adapter.
     */
    private boolean adShown;

    public PangleSplashAdapter(AdRequest request, AdInfo2 params, String uniqueId, Activity activity) {
        super(request, params, uniqueId, activity, false);
        trace(false);
        this.adShown = false;
        trace(false);
        // Built from the request, the value 1 and the slot config; onAdShow later fills in
        // platform, code id and eCPM, and its type drives the Baidu option and saved params.
        this.adRequest = AdReport.create(request, 1, getSlotConfig());
    }

    /**
     * True only when the global config value is exactly 1; 0 or any other value makes loadInto
     * build the fallback request info.
     */
    private boolean isForceWaterfall() {
        return SdkGlobals.AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    @Override
    public void destroy() {
        // Null until loadInto has created an ad, so destroy before any load does nothing.
        if (this.splashAd != null) {
            trace(false);
            this.splashAd.destroy();
        }
    }

    @Override
    public void loadInto(ViewGroup container, @NonNull BannerAd.BannerListener listener, boolean clearCache) {
        // Reported on every call, before any check, so loads that fail at once are still recorded.
        reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}), "");
        trace(false);
        this.container = container;
        // A container that is invisible or gone fails the load before any SDK object is created.
        if (container.getVisibility() != View.VISIBLE) {
            onLoadFailed(11100, StringCipher.decode(new byte[]{}, new byte[]{}), listener);
            trace(false);
            return;
        }

        // Must be assigned before the builder below, which tags the slot with this ad's hashCode.
        this.splashAd = new GMSplashAd(getActivity(), getSlotConfig().getAdId());
        trace(true);

        // 获取广告图片宽高，未配置时使用屏幕宽高
        int expectExpressWidth = adParams.getAdWidth() == 0
                ? AdNetworkUtils.ActivityLocator.getScreenWidth(getActivity())
                : adParams.getAdWidth();
        // Example: configured width 0 and height 600 on a 1080-pixel-wide screen give an image
        // size of 1080 by 600.
        int expectExpressHeight = adParams.getAdHeight() == 0
                ? AdNetworkUtils.ActivityLocator.getScreenHeight(getActivity())
                : adParams.getAdHeight();
        trace(true);

        // 创建开屏广告请求参数 AdSlot
        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder()
                // 百度回传参数
                .setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildBaiduSlotOption(adRequest.getType()))
                .setImageAdSize(expectExpressWidth, expectExpressHeight);
        trace(true);
        builder = builder
                .setMuted(false)
                // 有声开屏，设置音量为1
                .setVolume(1.0F)
                // 设置开屏超时时间 ms
                .setTimeOut(TIMEOUT_MS)
                // 跳过按钮的类型
                .setSplashButtonType(1);
        trace(false);
        // Config value 0 gives download type 0; any other value, say 2, gives 1, so the builder
        // only ever sees 0 or 1.
        builder = builder
                // 设置开屏点击下载方式，value的值为0或者1
                .setDownloadType(SdkGlobals.AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setExtraObject(StringCipher.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode()))
        ;
        trace(true);
        GMAdSlotSplash adSlotSplash = builder.build();
        // Stays null in force-waterfall mode, and loadAd then gets no fallback request info.
        PangleNetworkRequestInfo pangleNetworkRequestInfo = null;
        trace(true);
        // The fallback path needs both a platform id and a splash fallback code; if either is
        // blank the load fails before loadAd is called.
        if (!isForceWaterfall()) {
            trace(true);
            // 广告平台id
            String platformUnionId = AdNetworkUtils.AdSelector.getPlatformId(StringCipher.decode(new byte[]{}, new byte[]{}));

            // 穿山甲广告开关配置中的开屏兜底代码位
            String splashBottomCode = null;
            // The csj_unEnable section may be missing, and its code is taken only when it is not
            // blank; otherwise splashBottomCode stays null and the check below fails the load.
            if (SdkGlobals.AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                trace(true);
                if (!AdNetworkUtils.AppUtils.isBlank(SdkGlobals.AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                    splashBottomCode = SdkGlobals.AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }
            trace(true);

            if (AdNetworkUtils.AppUtils.isBlank(platformUnionId)
                    || AdNetworkUtils.AppUtils.isBlank(splashBottomCode)
            ) {
                onLoadFailed(11100, StringCipher.decode(new byte[]{}, new byte[]{}), listener);
                return;
            }
            trace(false);
            // Pairs the platform id with the fallback code; this object goes to loadAd together
            // with the slot and a new SplashLoadCallback.
            pangleNetworkRequestInfo = new PangleNetworkRequestInfo(platformUnionId, splashBottomCode);
        }

        // 加载广告
        splashAd.loadAd(adSlotSplash, pangleNetworkRequestInfo, new SplashLoadCallback(this, listener));
    }

    @Override
    public void show(ViewGroup container,
                     @NonNull BannerAd.BannerListener bannerListener) {
        // No ad is displayed here; display happens later, from the load callback through
        // bindListenerAndShow.
        loadInto(container, bannerListener, true);
        trace(true);
    }

    /**
     * Called by SplashLoadCallback once loading succeeds. The display listener is attached first,
     * and only then is showAd called or the failure reported.
     */
    public void bindListenerAndShow(GMSplashAd gmSplashAd, BannerAd.BannerListener adListener) {
        // 设置广告展示监听
        gmSplashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                // The eCPM info may be null; then platform and request id stay null and go on as
                // null to resolveId, the click record and onAdEvent.
                GMAdEcpmInfo showEcpm = gmSplashAd.getShowEcpm();
                logStep("");
                String adNetworkPlatformId = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    adNetworkPlatformId = AdNetworkUtils.AppUtils.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }

                markClick(0.61525613f, 1186591803);
                // The id built from platform and request id keys the click record made with type
                // 3.
                String uuid = resolveId(adNetworkPlatformId, requestId);

                // 记录点击数据
                AdFrequencyManager.getInstance().recordSimpleAd(uuid, 3, adNetworkPlatformId);
                reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}),
                        "");
                logStep("");

                // 点击统计，传入平台名称
                SdkGlobals.AdSdkManager.getInstance().onAdEvent(adNetworkPlatformId, 1);
                // The listener is checked for null in every relayed event, so a null listener only
                // loses the callbacks.
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                logStep("");
            }

            @Override
            public void onAdDismiss() {
                // Dismissal is reported and then relayed to the listener as onTimeout.
                reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}),
                        "");
                finishAd(false, "", true);
                if (adListener != null) {
                    adListener.onTimeout();
                }
            }

            @Override
            public void onAdShow() {
                String adNetworkPlatformName = null;
                String preEcpm = null;
                String adNetworkRitId = null;
                String requestId = null;

                logEvent(false, 231927149197623317L, 0.10672706f, 0.8999125f);

                GMAdEcpmInfo showEcpm = gmSplashAd.getShowEcpm();
                if (showEcpm != null) {
                    // Platform name comes from normalizeValue over the SDK's platform name and
                    // custom platform name.
                    adNetworkPlatformName = AdNetworkUtils.AppUtils.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());//广告源的平台名

                    logEvent(false, -4273922480589061076L, 0.20489115f, 0.70128256f);

                    adNetworkRitId = showEcpm.getAdNetworkRitId(); //广告源的广告位ID
                    // Platform, code id and the extra value are written to adRequest only for a
                    // non-blank platform name, while the eCPM below is written whenever eCPM info
                    // exists.
                    if (!AdNetworkUtils.AppUtils.isBlank(adNetworkPlatformName)) {
                        adRequest.platform(adNetworkPlatformName)
                                .codeId(adNetworkRitId)
                                .extValue(StringCipher.decode(new byte[]{}, new byte[]{}));
                    }

                    logStep("");

                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm(); //预期价格
                    adRequest.ecpm(preEcpm);
                }
                setFlag(true);

                String uuid = resolveId(adNetworkPlatformName, requestId);
                // 记录展示数据
                AdFrequencyManager.getInstance().recordAdWithReason(uuid, 3, preEcpm, adNetworkPlatformName);
                reportAction(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}),
                        "",
                        uuid);
                // Stores type, platform and expected price for later Baidu slot options; both
                // values are null when no eCPM info came back.
                BaiduAdSlotHelper.saveAdParams(adRequest.getType(), adNetworkPlatformName, preEcpm);

                // 信息回调
                if (adListener != null) {
                    setFlag(false);
                    // The adShown check is what keeps onAdInfo to one call even if the SDK reports
                    // the show more than once.
                    if (!isAdShown(PangleSplashAdapter.this)) {
                        adListener.onAdInfo(adNetworkRitId, preEcpm);
                        setAdShown(PangleSplashAdapter.this, true);
                    }
                }
                logStep("");
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // A show failure is formatted like a load error and goes through the same
                // onLoadFailed path with code 11100.
                String errMsg = String.format(StringCipher.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                logEvent(false, 2855373494677800353L, 0.24886447f, 0.41423857f);
                onLoadFailed(11100, errMsg, adListener);
            }

            @Override
            public void onAdSkip() {
                // Skipping is reported and then relayed to the listener as onAdLoaded.
                reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                        StringCipher.decode(new byte[]{}, new byte[]{}),
                        "");
                finishAd(true, "", true);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            public static double logStep(String s) {
                return 0.653180727579791;
            }

            public static int setFlag(boolean v) {
                return 1139146755;
            }

            public static long markClick(float q, int s) {
                return 1685860926858362909L;
            }

            public static void finishAd(boolean v, String s, boolean b) {
            }

            public static int logEvent(boolean p, long y, float q, float k) {
                return 1133643693;
            }

        });

        trace(false);
        // Both the view and its window must be visible; a visible view in a hidden window, such as
        // one whose activity has gone to the background, fails instead of showing.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            gmSplashAd.showAd(container);
        } else {
            onLoadFailed(11100, StringCipher.decode(new byte[]{}, new byte[]{}), adListener);
        }
        trace(false);
    }

    /**
     * Every caller in these files passes 11100, which is also the code the listener receives,
     * along with getSourceTag. The event is reported even when the listener is null.
     */
    public void onLoadFailed(int code, String errorMsg, BannerAd.BannerListener listener) {
        reportEvent(StringCipher.decode(new byte[]{}, new byte[]{}),
                StringCipher.decode(new byte[]{}, new byte[]{}), errorMsg);
        trace(true);
        if (listener != null) {
            listener.onAdError(11100,
                    errorMsg,
                    getSourceTag());
        }
    }

    /**
     * Static accessors let the anonymous listener and SplashLoadCallback read and write the
     * adapter's private state.
     */
    public static boolean isAdShown(PangleSplashAdapter adapter) {
        return adapter.adShown;
    }

    public static GMSplashAd getSplashAd(PangleSplashAdapter adapter) {
        return adapter.splashAd;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setAdShown(PangleSplashAdapter adapter, boolean adShown) {
        adapter.adShown = adShown;
        return adShown;
    }

    public static double trace(boolean q) {
        return 0.4538471014659802d;
    }

}
