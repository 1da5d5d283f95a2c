/*
 * Shows a GMBannerAd banner inside a caller-supplied container and reports its events through
 * SplashAd2.SplashAdListener. load checks for an SDK ad manager and stores the container. If the
 * mediation config is already loaded, the banner loads at once; otherwise loading waits for a
 * config callback. loadBanner builds the banner slot, attaches a display listener that fills the
 * shared AdReport with network, code id and eCPM on show, and starts the load. On success the
 * banner view replaces the container's children. Closing clears the container and destroys the
 * banner.
 */
package ads.splash;

import ad.sdk.SdkGlobals;
import ad.SplashAd2;
import app.device2.AdNetworkUtils;
import android.app.Activity;
import app.ads.BaiduAdSlotHelper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GromoreBannerAdapter extends AdBaseController implements SplashAd2 {
    /**
     * Replaced on each loadBanner; the listeners read this field, so callbacks from an earlier
     * banner would see the newest instance.
     */
    private GMBannerAd bannerAd;
    /**
     * Stored by load before loading starts; onAdLoaded and onAdClosed reach it through
     * getBannerContainer.
     */
    private ViewGroup bannerContainer;

    public GromoreBannerAdapter(AdRequest request, AdInfo2 adConfig, Activity activity) {
        super(request, adConfig, activity, false);


        // Report of type 2; its type also selects the Baidu slot option and keys saveAdParams.
        this.adRequest = AdReport.create(request, 2, getSlotConfig());

        flagLong("", false);
    }

    @Override
    public void load(ViewGroup container, SplashAd2.SplashAdListener listener) {
        // Without an ad manager the listener gets error 11200 at once, and neither the container
        // nor the config callback is set up.
        if (SdkGlobals.AdSdkManager.getInstance().getAdManager() == null) {
            logStep(true, "", -1084807048, 8246463648564957798L);
            listener.onError(11200, StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        
        logStep(false, "", 1405677272, 3270634414175460556L);
        this.bannerContainer = container;
        registerConfigAndLoad(listener);
    }

    private void registerConfigAndLoad(SplashAd2.SplashAdListener listener) {
        // With the config ready the banner loads synchronously; otherwise each call registers its
        // own configLoad callback, so repeated loads while waiting would each load a banner.
        if (GMMediationAdSdk.configLoadSuccess()) {
            markStep(-6767123329385888395L);
            loadBanner(listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBannerStatic(GromoreBannerAdapter.this, listener);
                    gauge(-5526511260472662472L, 0.8922603F, 0.030858278F, 0.12937433F);
                }

                public static double gauge(long j, float f11, float f12, float f13) {
                    return 0.36092105275191355d;
                }

                public static int code(long j, int i, int i2) {
                    return -1838434357;
                }

                public static int count() {
                    return -1145542625;
                }

                public static int trace(long j, String str) {
                    return -1383270465;
                }

                public static boolean flagCheck() {
                    return true;
                }
            });
        }
        // Runs in both branches, before any deferred load, and has no effect.
        markStep(-8057626208188417544L);
    }

    private void loadBanner(SplashAd2.SplashAdListener listener) {
        bannerAd = new GMBannerAd(getActivity(), getSlotConfig().getAdId());
        
        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder();
        
        AdReport report = adRequest;
        logStep(true, "", 1389800581, -6806564321739994259L);
        // Slot values are passed to the builder as written: banner size 6, a 600 by 90 image,
        // refresh time 30, close button allowed, and bid notification enabled.
        GMAdSlotBanner.Builder slotBuilder = builder.setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildBaiduSlotOption(report.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true);
        markStep(-2632446680432698174L);
        GMAdSlotBanner bannerSlot = slotBuilder.setBidNotify(true).build();

        // Display listener attached before loadAd so the first show is reported.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdShow() {

                // When getShowEcpm returns null, sdkName, the request id and the eCPM stay null
                // and are passed that way to reportAction and saveAdParams.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                String sdkName = null;
                String ePos = null;
                String sPos = null;
                if (showEcpm != null) {
                    sdkName = AdNetworkUtils.AppUtils.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    trace(-6256467196075610507L, "");
                    // Platform, code id and ext value are overwritten only for a non-blank network
                    // name; the eCPM is set whenever show info exists.
                    if (!AdNetworkUtils.AppUtils.isBlank(sdkName)) {
                        adRequest.platform(sdkName).codeId(showEcpm.getAdNetworkRitId()).extValue(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    ePos = showEcpm.getRequestId();
                    trace(-3468908710196657991L, "");
                    sPos = showEcpm.getPreEcpm();
                    adRequest.ecpm(sPos);
                }
                flagCheck();
                reportAction(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), "", ePos);
                BaiduAdSlotHelper.saveAdParams(adRequest.getType(), sdkName, sPos);
                
                listener.onAdShow();
            }

            public static void noteEvent(String str, int i, boolean z) {
            }

            public static long ratio(long j) {
                return 7449080431807506715L;
            }

            public static int trace(long j, String str) {
                return -1313618769;
            }

            public static boolean flagCheck() {
                return false;
            }

            @Override
            public void onAdOpened() {

            }

            // The SDK message goes into the event, but the listener always receives 11200 with the
            // decoded text.
            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                reportEvent(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.message);

                listener.onError(11200, StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                track(0.6909727125120239d, -1907764336, 1463143847672580760L, 0.83201826F);
            }

            public static int track(double d, int i, long j, float f11) {
                return 2064254620;
            }

            @Override
            public void onAdClicked() {
                reportEvent(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                trace(3085297707046217064L, "");
                // The network click event reaches the SDK manager only when show info exists; the
                // listener is told about the click either way.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    String sdkName = AdNetworkUtils.AppUtils.normalizeValue(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    
                    SdkGlobals.AdSdkManager.getInstance().onAdEvent(sdkName, 2);
                }
                trace(1762114546200089624L, "");
                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {

                // The container is cleared and the banner destroyed before the listener hears of
                // the close; this is the only callback here that null-checks the listener.
                if (getBannerContainer(GromoreBannerAdapter.this) != null) {
                    trace(9104462162545958509L, "");
                    getBannerContainer(GromoreBannerAdapter.this).removeAllViews();
                }
                destroy();
                if (listener != null) {
                    track(0.9798205730279984d, -1305629675, -6503608941075807621L, 0.8126692F);
                    listener.onAdClose();
                }
            }

            @Override
            public void onAdLeftApplication() {

            }
        });
        flagLong("", true);
        bannerAd.loadAd(bannerSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Existing children are removed before the view is checked, so a null banner view
                // leaves the container empty and falls through to error 2200.
                if (getBannerContainer(GromoreBannerAdapter.this) != null) {
                    stamp(-2200719552035372489L);
                    getBannerContainer(GromoreBannerAdapter.this).removeAllViews();
                    View view = getBannerAd(GromoreBannerAdapter.this).getBannerView();
                    if (view != null) {
                        getBannerContainer(GromoreBannerAdapter.this).addView(view);
                        label("", 0.23350694125123506d);
                        return;
                    }
                }
                reportEvent(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                weight(1017056548);
                listener.onError(2200, StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static long stamp(long j) {
                return 5407977979977053436L;
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // adError is not read; every load failure reaches the listener as 2200.
                reportEvent(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2200, StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
                label("", 0.1547006677142938d);
            }

            public static String label(String str, double d) {
                return "";
            }

            public static double weight(int i) {
                return 0.4622704515617273d;
            }
        });
        markStep(3130799086702841539L);
    }

    /**
     * Static accessors that return the given adapter's fields; the anonymous callbacks use them
     * instead of reading the fields directly.
     */
    public static GMBannerAd getBannerAd(GromoreBannerAdapter splashBannerAd1) {
        return splashBannerAd1.bannerAd;
    }

    public static ViewGroup getBannerContainer(GromoreBannerAdapter splashBannerAd1) {
        return splashBannerAd1.bannerContainer;
    }

    @Override
    public void destroy() {
        // Null check covers destroy before any load; the field keeps its reference afterwards.
        if (bannerAd != null) {
            flagLong("", false);
            bannerAd.destroy();
        }
    }

    /**
     * Lets the config callback start loadBanner on the given adapter.
     */
    public static void loadBannerStatic(GromoreBannerAdapter splashBannerAd1, SplashAd2.SplashAdListener listener) {
        splashBannerAd1.loadBanner(listener);
    }

    /**
     * These helpers return fixed values or do nothing, and ignore their arguments.
     */
    public static long flagLong(String str, boolean z) {
        return 8323438185970163481L;
    }

    public static int markStep(long j) {
        return -1740073341;
    }

    public static void logStep(boolean z, String str, int i, long j) {
    }
}
