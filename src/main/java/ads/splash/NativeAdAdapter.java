/*
 * Requests one native ad through the mediation SDK and shows it as a splash ad. loadSplash,
 * onLoaded and showSplash each wait until the SDK's config has loaded before doing anything;
 * onLoaded and showSplash then hand this adapter to its AdLoader, which works through the
 * AdAdapter methods load and showAd. load builds a single-ad native slot and passes the first
 * returned ad to the loader's callback. showAd attaches show and click listeners: on show, the
 * winning platform, code id and ecpm are written into the shared adRequest report and recorded
 * with the frequency manager and the saved slot params; clicks notify the SDK manager and the
 * listener.
 */
package ads.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.AdLoadCallback;
import ad.SplashAd;
import ad.frequency.AdFrequencyManager;
import ad.sdk.SdkGlobals;
import app.ads.BaiduAdSlotHelper;
import app.device2.AdNetworkUtils;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

/**
 * Loads and shows a native ad through GMUnifiedNativeAd; loading and showing
 * go through an AdLoader once the mediation SDK config is available.
 */
public class NativeAdAdapter extends AdBaseController implements SplashAd, AdLoadCallback, AdLoader.AdAdapter<GMNativeAd, SplashAd.SplashListener> {
    /**
     * Keyed by the slot's channel and ad id and set once in the constructor; the anonymous config
     * callbacks read it through getAdLoader.
     */
    private AdLoader loader;

    public NativeAdAdapter(AdRequest request, AdInfo2 adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        // Replaces the inherited request with a report built from the request and slot config;
        // onAdShow later fills in platform, code id and ecpm on this same object.
        this.adRequest = AdReport.create(request, 0, getSlotConfig());
        unusedFlagFloat(false, 0.7772943f);

        String adapterId = getSlotConfig().getChannel();
        String networkId = getSlotConfig().getAdId();
        // A null ad id becomes an empty string, so the loader is never given a null network id.
        if (networkId == null) networkId = "";
        this.loader = new AdLoader<>(adapterId, 0, networkId);
        emptyTag(0.2783178f, 0.538310696581582D);
    }

    /**
     * Attaches the SDK listener and then calls listener.onAdShow right away, so the caller's show
     * callback fires at bind time, before the SDK reports its own onAdShow; a null listener only
     * skips the caller callbacks.
     */
    private void bindNativeAdListener(GMNativeAd nativeAd, SplashAd.SplashListener listener) {
        nativeAd.setNativeAdListener(new GMNativeAdListener() {
            public static float sampleFloat(double d) {
                return 0.42021275f;
            }

            @Override
            public void onAdShow() {
                String platformId;
                String ecpm;
                sampleFloat(0.9208625742719988D);
                // getShowEcpm may return null; then the platform, request id and ecpm passed on
                // below all stay null.
                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                String str = null;
                if (showEcpm != null) {
                    String platformId2 = showEcpm.getAdNetworkPlatformName();
                    String customPlatformId = showEcpm.getCustomAdNetworkPlatformName();
                    // Combines the built-in and custom platform names; platform, code id and ext
                    // value are written only when the result is not blank, while the ecpm below is
                    // written either way.
                    String bidPlatformId2 = AdNetworkUtils.AppUtils.normalizeValue(platformId2, customPlatformId);
                    if (!AdNetworkUtils.AppUtils.isBlank(bidPlatformId2)) {
                        sampleFloat(0.9752648314371283D);
                        adRequest.platform(bidPlatformId2).codeId(showEcpm.getAdNetworkRitId()).extValue(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    String reqId = showEcpm.getRequestId();
                    String ecpm2 = showEcpm.getPreEcpm();
                    adRequest.ecpm(ecpm2);
                    // The locals are reassigned crosswise: str holds the platform, ecpm holds the
                    // request id and platformId holds the pre-bid ecpm, and the calls below use
                    // them in those roles.
                    str = bidPlatformId2;
                    ecpm = reqId;
                    platformId = ecpm2;
                } else {
                    platformId = null;
                    ecpm = platformId;
                }
                sampleFloat(0.40570581123208704D);
                // The id derived from platform and request id is the same key used for both the
                // frequency record and the reported action.
                String strResolveId = resolveId(str, ecpm);
                AdFrequencyManager.getInstance().recordAdWithReason(strResolveId, 5, platformId, str);
                reportAction(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "", strResolveId);
                // Stores the ad type together with the winning platform and its ecpm, as read
                // above.
                BaiduAdSlotHelper.saveAdParams(adRequest.getType(), str, platformId);
                sampleFloat(0.9136999916397536D);
            }

            @Override
            public void onAdClick() {
                // The click is reported before anything else, so it is logged even when no ecpm
                // info or listener exists.
                reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                sampleFloat(0.9803018507927391D);
                GMAdEcpmInfo showEcpm = nativeAd.getShowEcpm();
                if (showEcpm != null) {
                    String platformId = showEcpm.getAdNetworkPlatformName();
                    String customPlatformId = showEcpm.getCustomAdNetworkPlatformName();
                    String bidPlatformId = AdNetworkUtils.AppUtils.normalizeValue(platformId, customPlatformId);
                    // The SDK manager is notified only when show ecpm info is available; the
                    // listener below is notified regardless.
                    SdkGlobals.AdSdkManager.getInstance().onAdEvent(bidPlatformId, 0);
                }
                sampleFloat(0.9280671739062746D);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        markStep(0.16095886158979122D, "");
        if (listener != null) {
            listener.onAdShow(nativeAd);
        }
    }

    public static String emptyTag(float seed, double magnitude) {
        return "";
    }

    public static float markStep(double phase, String label) {
        return 0.7632215f;
    }

    public static AdLoader getAdLoader(NativeAdAdapter adapter) {
        return adapter.loader;
    }

    @Override
    public void load(final AdLoader.AdLoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd mNative = new GMUnifiedNativeAd(getActivity(), getSlotConfig().getAdId());
        int downloadType = 0;
        unusedFlagFloat(false, 0.058701992f);
        // Width is converted from px to dp, while height is passed through unconverted; the Baidu
        // option is chosen by the request's ad type.
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder().setGMAdSlotBaiduOption(BaiduAdSlotHelper.buildBaiduSlotOption(this.adRequest.getType())).setImageAdSize(AdNetworkUtils.ActivityLocator.pxToDp(getActivity(), this.adParams.getAdWidth()), this.adParams.getAdHeight());
        // Download type stays 0 when the ad pop confirm setting is 0; any other value switches it
        // to 1.
        if (SdkGlobals.AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            unusedFlagFloat(true, 0.41535163f);
        } else {
            downloadType = 1;
        }
        // Requests exactly one ad, with bid notification on and sound muted.
        GMAdSlotNative.Builder adSlotBuilder = builder.setDownloadType(downloadType).setAdCount(1).setBidNotify(true).setMuted(true);
        markStep(0.6027254376958718D, "");
        mNative.loadAd(adSlotBuilder.build(), new GMNativeAdLoadCallback() {
            public static float sampleFloat(int seed, String magnitude, long velocity) {
                return 0.33119375f;
            }

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // Only the first ad is passed on, reported under the slot's ad id; a list of, say,
                // three ads yields just ads.get(0), and an empty list becomes error 11000.
                if (ads.size() > 0) {
                    sampleFloat(288419213, "", -8778864531381385833L);
                    if (callback != null) {
                        callback.onSuccess2(NativeAdAdapter.this.getSlotConfig().getAdId(), ads.get(0));
                        return;
                    }
                    return;
                }
                if (callback != null) {
                    callback.onError2(11000, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The failure text is formatted from the SDK's error code and message and sent
                // with the same 11000 code as an empty result.
                String errorMsg = String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adError.code), adError.message);
                if (callback != null) {
                    sampleFloat(-444626939, "", -5387951309275015005L);
                    callback.onError2(11000, errorMsg);
                }
            }
        });
        markStep(0.5880219713250278D, "");
    }

    public static float unusedFlagFloat(boolean flag, float value) {
        return 0.051463723f;
    }

    /**
     * Only signals readiness and never requests an ad; a null listener makes the call return
     * without registering anything.
     */
    @Override
    public void loadSplash(SplashAd.SplashLoadListener listener) {
        if (listener == null) {
            emptyTag(0.60414976f, 0.8848460196677095D);
            return;
        }
        if (!GMMediationAdSdk.configLoadSuccess()) {
            markStep(0.23642891741222083D, "");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                public static int sampleInt() {
                    return -356701688;
                }

                public static float sampleFloat(long seed) {
                    return 0.6816287f;
                }

                public static String sampleString(int seed) {
                    return "";
                }

                public static double sampleDouble(long seed) {
                    return 0.34476733632352474D;
                }

                @Override
                public void configLoad() {
                    // Unregistering first keeps this callback from firing again on a later config
                    // load, so onLoaded is delivered once per registration.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    sampleString(2088212319);
                    listener.onLoaded();
                }
            });
        } else {
            listener.onLoaded();
        }
        unusedFlagFloat(false, 0.37685508f);
    }

    /**
     * Starts a load through the loader, deferred until the SDK config is ready; each call made
     * before then registers its own callback, so two early calls queue two loads.
     */
    @Override
    public void onLoaded(@NonNull AdCallbacks.AdEventListener listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            markStep(0.9120205522602329D, "");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                public static double sampleDouble(double seed) {
                    return 0.5522329447116762D;
                }

                public static String sampleString(int seed, float magnitude, long velocity, int clicks) {
                    return "";
                }

                public static boolean sampleBoolean(long seed, double magnitude, double velocity) {
                    return true;
                }

                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    sampleDouble(0.01388791870540429D);
                    // Reads the same loader field as the ready branch, so the deferred and
                    // immediate paths queue on one loader.
                    getAdLoader(NativeAdAdapter.this).enqueueLoad(NativeAdAdapter.this, listener);
                }
            });
            unusedFlagFloat(true, 0.93917066f);
        } else {
            this.loader.enqueueLoad(this, listener);
            emptyTag(0.89678425f, 0.22841930158360368D);
        }
    }

    /**
     * Receives the ad that load delivered, and only binds the listeners; it triggers no request of
     * its own.
     */
    @Override
    public void showAd(GMNativeAd ad, SplashAd.SplashListener listener) {
        bindNativeAdListener(ad, listener);
        markStep(0.6056994424545501D, "");
    }

    @Override
    public void reportError(int code, String message, SplashAd.SplashListener listener) {
        // The event report carries the error message, and the code and message go to the listener
        // only if one was supplied.
        reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        unusedFlagFloat(false, 0.2915817f);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    /**
     * Follows the same config wait as onLoaded but queues through enqueueLoadWithListener with a
     * SplashListener.
     */
    @Override
    public void showSplash(SplashAd.SplashListener listener) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            markStep(0.7693510476893062D, "");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                public static void noOpArgs(int idx, String label) {
                }

                public static long sampleLong(double seed, int magnitude, String velocity) {
                    return -3402447402976623421L;
                }

                public static void noOp() {
                }

                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    noOp();
                    // Unregisters before queuing, so a repeated config load cannot queue a second
                    // load from this callback.
                    getAdLoader(NativeAdAdapter.this).enqueueLoadWithListener(NativeAdAdapter.this, listener);
                }
            });
            emptyTag(0.28903615f, 0.19488312473732694D);
        } else {
            this.loader.enqueueLoadWithListener(this, listener);
            unusedFlagFloat(true, 0.38882947f);
        }
    }
}
