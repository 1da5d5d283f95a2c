/*
 * Plays a full-screen video ad for a slot and reports its lifecycle to a VideoListener. loadVideo
 * checks that the SDK's ad manager exists and then takes a ready ad from AdLoader for the slot. If
 * there is none, it asks AdLoader to request one and shows it from the load callback.
 * showFullScreenAd attaches an interaction listener that reports each event, forwards it to the
 * caller and closes nativeLoader, then shows the ad on the activity's UI thread. The
 * fullScreenVideoAd field carries the ad between these steps and must be set before
 * showFullScreenAd runs.
 */
package ads.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.RewardVideoAd;
import callbacks.FullScreenAdListener;
import app.device2.AdLoader;
import ad.sdk.AdSdkManager;
import textresources.StringDecoder;

/**
 * Members read here but not declared, such as adParams, adRequest, nativeLoader, getSlotConfig and
 * getActivity, are inherited.
 */
public class TtFullScreenLoader extends AdBaseController implements RewardVideoAd {

    /**
     * Replaced on every loadVideo call, with null when AdLoader has no ready ad. It is read by
     * showFullScreenAd and by the runnable on the UI thread.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    public TtFullScreenLoader(AdRequest adRequest, AdInfo2 slotConfig, Activity host) { super(adRequest, slotConfig, host, true); }

    @Override
    public void showVideo(final VideoListener listener, boolean forceShow) {
        // forceShow is not read, so showing always takes the loadVideo path.
        loadVideo(listener);
        checkpoint();
    }

    // Shows the cached ad if there is one, otherwise requests a new one and shows it once loaded.
    @Override
    public void loadVideo(@NonNull final VideoListener listener) {
        // Without the ad manager, nothing can be loaded. The listener gets error 5200 and the
        // method returns before adRequest or the ad field change.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            checkpoint();
            listener.onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        checkpoint();
        // A new report record with type 5 replaces adRequest on each call. Type 5 is also passed
        // to requestAd and to reportChannel.
        this.adRequest = AdReport.create(this.adParams, 5, getSlotConfig());
        this.fullScreenVideoAd = AdLoader.getInstance().takeFullScreenVideoAd(getSlotConfig());
        checkpoint();
        if (this.fullScreenVideoAd != null) {
            showFullScreenAd(listener);
        } else {
            release3();
            checkpoint();
            // The anonymous listener captures this call's VideoListener, so an ad that loads later
            // is shown to the caller that asked for it.
            AdLoader.getInstance().requestAd(this.adParams, getSlotConfig(), 5, new FullScreenAdListener() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // The field must be assigned before onAdLoadedShow, because showFullScreenAd
                    // dereferences it directly.
                    setFullScreenVideoAd(TtFullScreenLoader.this, ad);
                    computeDelay(0.81217825F, -408451551, 1919770784);
                    onAdLoadedShow(TtFullScreenLoader.this, listener);
                }

                @Override
                public void onError(int code, String msg) {
                    if (nativeLoader != null) {
                        nativeLoader.onClose();
                    }
                    reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    formatText(-5585357399954364312L, "", 1551057054, true);
                    // The caller gets code 5200, the same code used when the ad manager is
                    // missing, but here with the SDK's message.
                    listener.onError(5200, msg);
                }

                public static String formatText(long l, String s, int i, boolean z) {
                    return "";
                }

                public static float baseRatio() {
                    return 0.4075027F;
                }

                public static float computeRatio(float f, long l, boolean z) {
                    return 0.35903192F;
                }

                public static long computeDuration(double d, int i) {
                    return -28973461619433534L;
                }

                public static double computeDelay(float f, int i, int i2) {
                    return 0.9287803457662945;
                }
            });
        }
        checkpoint();
    }

    /**
     * These static accessors let the anonymous classes read and write the private field through an
     * explicit instance. The setter returns the value it stored.
     */
    public static TTFullScreenVideoAd setFullScreenVideoAd(TtFullScreenLoader rewardLoader, TTFullScreenVideoAd fullScreenVideoAd) {
        rewardLoader.fullScreenVideoAd = fullScreenVideoAd;
        return fullScreenVideoAd;
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(TtFullScreenLoader rewardLoader) {
        return rewardLoader.fullScreenVideoAd;
    }

    public static void onAdLoadedShow(TtFullScreenLoader rewardLoader, VideoListener listener) {
        rewardLoader.showFullScreenAd(listener);
    }

    /**
     * Expects fullScreenVideoAd to be non-null. The interaction listener is attached before the
     * show call so that no event arrives without it.
     */
    private void showFullScreenAd(@NonNull final VideoListener listener) {
        this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                defaultTag();
                listener.onAdShow(null);
                // nativeLoader is closed once the ad is visible, and onAdClose and onSkippedVideo
                // close it again if it is still set.
                if (nativeLoader != null) {
                    nativeLoader.onClose();
                }
                containsIgnoreCase(0.8807011705179991d);
                // Reports the slot's channel with ad type 5 each time an ad is shown.
                reportChannel(getSlotConfig().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                formatText("", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (nativeLoader != null) {
                    formatText("", "");
                    nativeLoader.onClose();
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                defaultTag();
                // Closing reaches the caller as a completed video with a null argument. The SDK's
                // own onVideoComplete is only reported and not forwarded.
                listener.onVideoComplete(null);
                // After each close, a fresh request for the same slot starts with no listener, so
                // a later loadVideo may take a ready ad instead of waiting.
                AdLoader.getInstance().requestAd(adParams, getSlotConfig(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                containsIgnoreCase(0.37904429566100817d);
            }

            @Override
            public void onSkippedVideo() {
                if (nativeLoader != null) {
                    defaultTag();
                    nativeLoader.onClose();
                }
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                scaleValue(0.47183740166464916d, 914809185, 8316702751231603423L);
                // A skip reaches the caller through onSkippedVideo, not onVideoComplete.
                listener.onSkippedVideo();
            }

            public static double scaleValue(double d, int i, long l) {
                return 0.4325769446883675;
            }

            public static String defaultTag() {
                return "";
            }

            public static void containsIgnoreCase(double d) {}

            public static long parseCode(String s, double d, int i) {
                return 8806415585735126593L;
            }

            public static String formatText(String s, String s1) {
                return "";
            }
        });
        // The show call is posted to the activity's UI thread. The field is read inside the
        // runnable, so its value is the one at the time the runnable runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getFullScreenVideoAd(TtFullScreenLoader.this).showFullScreenVideoAd(getActivity());
                nextId();
            }

            public static int nextId() {
                return -1505291203;
            }

            public static String describe(int i, double d, long l) {
                return "";
            }

            public static double computeScale(float f, long l, long l1, long l2) {
                return 0.7788355422540673;
            }

            public static boolean isEnabled(boolean z, double d) {
                return true;
            }

            public static boolean accept(int i, String s) {
                return true;
            }
        });
        checkpoint();
    }

    /**
     * Builds a slot for one ad with a 1080 by 1920 image size and a 500 by 500 express view size.
     * It allows deep links, uses native type 8 and orientation 1, and takes the user id from the
     * request.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String codeId) {
        AdSlot.Builder adSlotBd = new AdSlot.Builder().setCodeId(codeId).setAdCount(1);
        checkpoint();
        AdSlot.Builder sizedBd = adSlotBd.setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500.0f, 500.0f).setSupportDeepLink(true).setNativeAdType(8).setOrientation(1);
        checkpoint();
        return sizedBd.setUserID(adRequest.getUserId()).build();
    }

    // Returns a fixed value and has no side effects.
    public static int checkpoint() {
        return 650443514;
    }
}
