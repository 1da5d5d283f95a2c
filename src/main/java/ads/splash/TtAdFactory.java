/*
 * Implements AdFactory so that every creation method forwards its request to a static loader in
 * app.ads.AdFactory and returns that loader's object. The interface method names do not match the
 * loader names. The two methods that take an explicit code id first call setParam(1) on the
 * request and then use the switch variant of the loader. preload builds its own request with a
 * 1080 by 1920 accepted size and a user id taken from the device id when one exists. It then loads
 * a native ad through the factory that AdManager holds and turns that ad's listener events into
 * VideoCallback calls.
 */
package ads.splash;

import android.app.Activity;

import app.sdk.ad.core.model.AdRequest;

import ad.AdFactory;
import ad.InterstitialAd2;
import ad.AdManager;
import ad.BannerAd;
import ad.BannerAd2;
import ad.FullScreenAd;
import ad.InterstitialAd;
import ad.RewardAdapterListener;
import ad.RewardVideoAd;
import ad.SplashAd;
import ad.SplashAd2;
import ad.TaskChain;
import ad.VideoCallback;
import app.device2.AppUtils;
import ad.sdk.AdSdkManager;
import textresources.StringDecoder;

/**
 * Holds no fields, so one instance can serve any number of calls.
 */
public class TtAdFactory implements AdFactory {

    @Override
    public RewardVideoAd createRewardAd(AdRequest adRequest, Activity activity) {
        // Reward ads use the plain reward loader, while createVideoAd below uses the switch
        // variant of the same loader.
        return app.ads.AdFactory.loadRewardVideoAd(adRequest, activity);
    }

    @Override
    public RewardVideoAd createVideoAd(AdRequest adRequest, Activity activity) {
        return app.ads.AdFactory.loadSwitchRewardVideoAd(adRequest, activity);
    }

    @Override
    public RewardAdapterListener createNativeAd(AdRequest adRequest, Activity activity) {
        return app.ads.AdFactory.loadChannelAd(adRequest, activity);
    }

    @Override
    public RewardAdapterListener createNativeAdWithId(AdRequest adRequest, String appKey, String codeId, Activity activity) {
        // createBannerAdWithId sets the same value, while createNativeAd passes the request on
        // without setting it.
        adRequest.setParam(1);
        computeRatio(true, 0.45328054610735313d, 1810089615, 1492014730);
        // The app key is stored on the request as its error channel, and codeId goes to the loader
        // as a separate argument.
        adRequest.setErrChannel(appKey);
        return app.ads.AdFactory.loadSwitchChannelAd(adRequest, codeId, activity);
    }

    @Override
    public FullScreenAd createFullScreenAd(Activity activity, String appKey, String codeId) {
        return app.ads.AdFactory.createAdSession(activity, appKey, codeId);
    }

    @Override
    public InterstitialAd createInterstitialAd(AdRequest adRequest, Activity activity) {
        // Interstitial requests are served by loadSplashAd, so the loader names are no guide to
        // this mapping; change it only here.
        return app.ads.AdFactory.loadSplashAd(adRequest, activity);
    }

    @Override
    public InterstitialAd2 createPopupAd(AdRequest adRequest, Activity activity) {
        return app.ads.AdFactory.loadBasicBannerAd(adRequest, activity);
    }

    @Override
    public TaskChain createTaskChain(Activity activity) {
        return app.ads.AdFactory.createAdHost(activity);
    }

    @Override
    public InterstitialAd2 createAppWallAd(AdRequest adRequest, Activity activity) {
        return app.ads.AdFactory.loadSwitchBasicBannerAd(adRequest, activity);
    }

    public static void logEvent(String tag, float y) {
    }

    /**
     * Returns the same constant for any arguments, and callers in this class discard the result.
     */
    public static float computeRatio(boolean z, double d, int i, int i2) {
        return 0.84500146f;
    }

    @Override
    public SplashAd createSplashAd(AdRequest adRequest, Activity activity) {
        return app.ads.AdFactory.createFullScreenAd(adRequest, activity);
    }

    @Override
    public BannerAd createBannerAd(AdRequest adRequest, Activity activity) {
        return app.ads.AdFactory.loadNativeAd(adRequest, activity);
    }

    @Override
    public BannerAd createBannerAdWithId(AdRequest adRequest, String codeId, Activity activity) {
        adRequest.setParam(1);
        computeDelay(0.45153797f);
        return app.ads.AdFactory.loadSwitchNativeAd(adRequest, codeId, activity);
    }

    /**
     * Returns one constant whatever the argument, and the callers here ignore it.
     */
    public static int computeDelay(float y) {
        return 1392351773;
    }

    @Override
    public BannerAd2 createFeedAd(AdRequest adRequest, Activity activity) {
        return app.ads.AdFactory.loadBannerAd(adRequest, activity);
    }

    @Override
    public BannerAd2 createExpressAd(AdRequest adRequest, Activity activity) {
        return app.ads.AdFactory.loadFullScreenAd(adRequest, activity);
    }

    @Override
    public SplashAd2 createDrawAd(AdRequest adRequest, Activity activity) {
        return app.ads.AdFactory.loadInterstitialAd(adRequest, activity);
    }

    @Override
    public void preload(Activity activity, String codeId, final VideoCallback callback) {
        computeDelay(0.6669775f);
        // A blank code id becomes null, so the request builder receives null instead of a blank
        // string.
        if (AppUtils.isBlank(codeId)) {
            codeId = null;
        }
        computeRatio(true, 0.05329330151051637d, -888585092, 756417946);
        // Fallback user id, replaced by the device id when one is available.
        String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String deviceId = AdSdkManager.getInstance().getDeviceId();
        if (!AppUtils.isBlank(deviceId)) {
            userId = deviceId;
        }
        logEvent("", 0.1839568f);
        AdRequest request = new AdRequest.Builder().adCode(codeId).adViewAcceptedSize(1080, 1920).userId(userId).build();
        reportEvent("", 1931313845544899382L);
        // The factory comes from AdManager rather than this instance, so preloading goes through
        // whichever implementation is registered there.
        AdManager.getAdFactory().createNativeAd(request, activity).loadNative(new RewardAdapterListener.NativeListener() {
            @Override
            public void onNativeLoaded(String appKey) {
                // A successful load is reported to the caller as a completed video, the same
                // signal that a skip sends.
                callback.onVideoComplete();
                logStep(0.20895189f, -142128297460040644L, 1316971545);
            }

            // A load failure forwards nothing, and onNativeResult is the only event here that
            // reaches onVideoError.
            @Override
            public void onNativeFailed(int code, String message) {
            }

            public static void logStep(float duration, long duration2, int i) {
            }

            @Override
            public void onAdShow(String appKey) {
                callback.onVideoShow();
                logStep(0.7651707f, -5385354169872378941L, -1319433866);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
                callback.onVideoComplete();
                logStep(0.6549911f, 3255045109925970920L, -568090149);
            }

            // Any result delivered here counts as an error, whatever its code or strings.
            @Override
            public void onNativeResult(int appKey, String codeId, String token, String s) {
                callback.onVideoError();
            }
        });
        computeCode(false, 0.07858747141700517d);
    }

    public static void reportEvent(String bundle, long l) {
    }

    public static int computeCode(boolean z, double d) {
        return -1000766887;
    }
}
