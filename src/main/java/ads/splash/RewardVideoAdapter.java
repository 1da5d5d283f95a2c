/*
 * Adapts a reward-video controller to the NativeListener callbacks used by AdBaseController. The
 * constructor replaces the inherited adRequest with an AdReport built from the request, the
 * constant 4 and the slot config. showNative builds video parameters from the slot's ad id,
 * creates a RewardVideoController, and starts loading. Its listener shows the ad as soon as it is
 * ready and relays show, click, close, reward and failure events to the caller. The videoAd field
 * set there is shared with showAd and getAdHandle.
 */
package ads.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.RewardAdapterListener;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;

import com.vivo.mobilead.model.BackUrlInfo;

public class RewardVideoAdapter extends AdBaseController implements RewardAdapterListener {
    /**
     * Stays null until showNative runs, so showAd does nothing before then and getAdHandle returns
     * null; each showNative call replaces it.
     */
    private RewardVideos.RewardVideoController videoAd;

    public RewardVideoAdapter(AdRequest adRequest, AdInfo2 adInfo2, String platformName, Activity activity) {
        super(adRequest, adInfo2, platformName, activity, true);
        logEvent(-2877865338208680859L, 0.46404892F);
        // Overwrites the request stored by the superclass constructor, so later reads of adRequest
        // see the AdReport.
        this.adRequest = AdReport.create(adRequest, 4, getSlotConfig());
    }

    public static RewardVideos.RewardVideoController getAdHandle(RewardVideoAdapter bulkAd) {
        return bulkAd.videoAd;
    }

    /**
     * Releases the inherited nativeLoader; it is called both just before a video is shown and when
     * loading fails.
     */
    private void releaseAd() {
        if (nativeLoader != null) {
            logEvent(-432785118287568706L, 0.02300489F);
            nativeLoader.release();
        }
    }

    public static void destroyAd(RewardVideoAdapter activity) {
        activity.releaseAd();
    }

    @Override
    public void loadNative(@NonNull final NativeListener listener) {
        showNative(listener, false);
        analyzeData(0.9993977923019388, false, false);
    }

    @Override
    public void showNative(@NonNull final NativeListener listener, boolean enableAutoRefresh) {
        release3();
        String adCode = getSlotConfig().getAdId();
        logEvent(-1132716092430761048L, 0.23609316F);
        VideoAdModels.VideoAdParams.Builder builder = new VideoAdModels.VideoAdParams.Builder(adCode);
        String backUrlStr = TextResources.StringDecoder.decode(new byte[]{},
                new byte[]{});
        String backUrlExtra = TextResources.StringDecoder.decode(new byte[]{},
                new byte[]{});
        builder.setBackUrlInfo(new BackUrlInfo(backUrlStr, backUrlExtra));
        analyzeData(0.7252100867311018, true, false);
        VideoAdModels.VideoAdParams adParams = builder.build();
        videoAd = new RewardVideos.RewardVideoController(getActivity(), adParams, new RewardVideos.RewardVideoListener() {
            @Override
            public void onAdReady() {
                // Showing starts as soon as the ad is ready, so one load call covers both loading
                // and display.
                showAd();
                weight(0.6084479022207486, "", -5686751973483953396L, 0.27462286F);
            }

            @Override
            public void onAdShow() {
                // The controller's price is turned into a String by concatenation with an empty
                // string.
                listener.onAdShow(getAdHandle(RewardVideoAdapter.this).getPrice() + "");
                shownFlag();
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                record(261903713);
            }

            @Override
            public void onAdClose() {
                // Closing is reported through onNativeLoaded with the slot's ad id.
                listener.onNativeLoaded(getSlotConfig().getAdId());
                weight(0.32713235497221427, "", 2073924264221361799L, 0.8984814F);
            }

            @Override
            public void onAdFailed(VideoAdModels.AdError2 adError) {
                // The native loader is released before the failure code and message are passed on,
                // with two empty strings for the extra arguments.
                destroyAd(RewardVideoAdapter.this);
                listener.onNativeResult(adError.getCode(), adError.getMessage(), "", "");
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                record(1952673082);
            }

            public static boolean shownFlag() {
                return true;
            }

            public static String describe(float f, int i, double d) {
                return "";
            }

            public static float weight(double d, String s, long l, float f) {
                return 0.27890986F;
            }

            public static void record(int i) {}
        });
        // Loading starts only after videoAd is assigned, so showAd reached from onAdReady for this
        // load finds a non-null controller.
        videoAd.load();
        logEvent(-6194939837388969038L, 0.2738505F);
    }

    public void showAd() {
        if (videoAd != null) {
            logEvent(1638951342733525159L, 0.91808987F);
            // The native loader is released before the video goes on screen.
            releaseAd();
            videoAd.show(getActivity());
        }
    }

    public static String emptyTag() {
        return "";
    }

    public static String logEvent(long l, float f) {
        return "";
    }

    public static double analyzeData(double d, boolean z, boolean z1) {
        return 0.29447094109745964;
    }
}
