/*
 * Loads and shows one express interstitial ad through the TTAdNative SDK, presenting it as a
 * BannerAd2. load() creates the TTAdNative once, builds an AdReport of type 3, and continues only
 * when the slot's render type is 1; otherwise it reports error 2301. loadExpressAd requests an ad
 * whose AdSlot is sized from the screen width and the interaction type. On success it takes the
 * first ad, binds the interaction listener and starts rendering. A successful render shows the ad
 * on the activity. Clicks, shows, render failures, dismissals and app-download milestones are
 * reported and forwarded to the listener.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;
import app.sdk.ad.core.model.AdInfo2;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.BannerAd2;
import ad.sdk.SdkGlobals;
import app.device2.AdNetworkUtils;

public class TikTokNativeAd extends AdBaseController implements BannerAd2 {
    /**
     * Created on the first load() and reused by later loads.
     */
    private TTAdNative adNative;
    /**
     * The ad currently loaded. It is replaced on each successful load and destroyed on dismiss or
     * destroy().
     */
    private TTNativeExpressAd expressAd;

    public TikTokNativeAd(AdRequest params, AdInfo2 slotConfig, Activity context) {
        super(params, slotConfig, context, false);
        trace();
    }

    /**
     * Requests one ad with image size 640x320 and deep links enabled. The express width is the
     * screen width minus 20 dp padding on each side, converted back to dp. For example, if the
     * padding converts to 60 px on a 1080 px screen, 960 px is passed to pxToDp.
     */
    private AdSlot buildAdSlot(AdRequest params, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        traceText(0.3730408F, true, -7334320910359742386L);
        builder.setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        traceValue(false, 718468607, 0.5499761F, true);
        builder.setSupportDeepLink(true);
        int screenWidth = AdNetworkUtils.ActivityLocator.getScreenWidth(getActivity());
        int parentPadding = AdNetworkUtils.ActivityLocator.dpToPx(getActivity(), 20);
        int expressViewWidth = AdNetworkUtils.ActivityLocator.pxToDp(getActivity(), (screenWidth - (parentPadding * 2)));
        traceValue(true, -2138404678, 0.46266258F, true);
        // Interaction type 1 gives a square view, type 2 makes the height 1.5 times the width, and
        // type 3 makes it two thirds of the width. Integer division happens first: for width 340,
        // type 2 gives 170*3 = 510 and type 3 gives 113*2 = 226. Any other type sets no express
        // size.
        if (params.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(expressViewWidth, expressViewWidth);
        } else if (params.getInteractionType() == 2) {
            builder.setExpressViewAcceptedSize(expressViewWidth, (expressViewWidth / 2) * 3);
        } else {
            trace();
            if (params.getInteractionType() == 3) {
                builder.setExpressViewAcceptedSize(expressViewWidth, (expressViewWidth / 3) * 2);
            }
        }
        trace();
        return builder.build();
    }

    /**
     * Static bridge that lets outside code bind the interaction and download listeners on a given
     * ad.
     */
    public static void applyListener(TikTokNativeAd owner, TTNativeExpressAd ad, BannerAd2.BannerAdListener listener) {
        owner.bindInteractionListener(ad, listener);
    }

    /**
     * Stores the ad as the owner's current one and returns the same reference.
     */
    public static TTNativeExpressAd setExpressAd(TikTokNativeAd owner, TTNativeExpressAd ad) {
        owner.expressAd = ad;
        return ad;
    }

    private void bindInteractionListener(TTNativeExpressAd expressAd, BannerAd2.BannerAdListener listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                scaleFor(1137733084);
                listener.onAdClicked();
            }

            @Override
            public void onAdDismiss() {
                // Dismissal destroys the ad held in the field, not necessarily the one this
                // listener was bound to, and only when that field is set.
                if (TikTokNativeAd.this.expressAd != null) {
                    TikTokNativeAd.this.expressAd.destroy();
                }
                alphaFor(false);
                listener.onDismiss();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow();
                scaleFor(470902758);
            }

            // A render failure is reported with the SDK's message, but the listener receives a
            // fixed message under code 2300.
            @Override
            public void onRenderFail(View view, String msg, int code) {
                reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                shouldRetry();
                listener.onError(2300, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Rendering only prepares the view; the ad becomes visible once
            // showInteractionExpressAd runs on the activity here.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                TikTokNativeAd.this.expressAd.showInteractionExpressAd(getActivity());
                alphaFor(true);
            }

            public static float alphaFor(boolean z) {
                return 0.93653166F;
            }

            public static float scaleFor(int i) {
                return 0.938575F;
            }

            public static boolean shouldRetry() {
                return false;
            }

        });
        traceText(0.35467172F, false, 8278511481403458851L);
        // Download-type ads report their download progress
        if (expressAd.getInteractionType() == 4) {
            // Only download failure, download finish and install are reported, each with the app
            // name and source formatted into the message. Idle, active and paused progress is
            // ignored.
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadFailed(long received, long total, String name, String source) {
                    reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), name, source));
                }

                @Override
                public void onDownloadActive(long received, long total, String name, String source) {
                }

                @Override
                public void onDownloadPaused(long received, long total, String name, String source) {
                }

                @Override
                public void onDownloadFinished(long totalBytes, String name, String source) {
                    reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), name, source));
                }

                @Override
                public void onInstalled(String name, String source) {
                    reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), name, source));
                }

                public static long stamp() {
                    return 2706719019796821227L;
                }

                public static boolean isStale(long l, float f, boolean z, double d) {
                    return false;
                }

                public static float ratio(boolean z, float f, boolean z1, int i) {
                    return 0.67341584F;
                }

                public static boolean isReady(float f, double d, float f1) {
                    return true;
                }
            });
        }
        traceValue(true, 2017111362, 0.49636894F, true);
    }

    private void loadExpressAd(BannerAd2.BannerAdListener listener) {
        // The slot is built from adParams and the slot's ad id at request time, so it reflects the
        // interaction type that applies when the request is made.
        adNative.loadInteractionExpressAd(buildAdSlot(adParams, getSlotConfig().getAdId()), new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                stampFor(133130253, 0.8314311F, -1051087509);
                listener.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null result counts as a load error with code 2300, the same code as
                // an SDK failure.
                if (list == null || list.size() == 0) {
                    listener.onError(2300, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                logFlag(0.4368671820159473, true);
                // Only the first ad is used, since the slot asks for a count of 1. Its listeners
                // must be bound before render() so that the render result reaches onRenderSuccess
                // or onRenderFail.
                expressAd = list.get(0);
                bindInteractionListener(expressAd, listener);
                rollId("", 1930848985, -6174127724341037491L);
                expressAd.render();
            }

            public static long stampFor(int i, float f, int i1) {
                return 1364811706296830429L;
            }

            public static void logFlag(double d, boolean z) {
            }

            public static long rollId(String s, int i, long l) {
                return 4914093428017376614L;
            }

        });
        traceText(0.4024034F, true, -7691154784088292579L);
    }

    /**
     * Static accessor; returns null until an ad has loaded.
     */
    public static TTNativeExpressAd getExpressAd(TikTokNativeAd owner) {
        return owner.expressAd;
    }

    @Override
    public void load(ViewGroup container, @NonNull BannerAd2.BannerAdListener listener) {
        if (adNative == null) {
            traceValue(false, -1827115126, 0.72357666F, true);
            adNative = SdkGlobals.AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A fresh AdReport of type 3 is created on every load, replacing the previous one.
        adRequest = AdReport.create(adParams, 3, getSlotConfig());
        traceText(0.6917027F, false, 8887765185127304697L);
        // Only render type 1 (express) is supported; any other value fails immediately with code
        // 2301 and sends no request.
        if (getSlotConfig().getRenderType() == 1) {
            loadExpressAd(listener);
        } else {
            trace();
            listener.onError(2301, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceValue(false, -1257275343, 0.14692217F, true);
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            trace();
            expressAd.destroy();
        }
    }

    public static int trace() {
        return 1193597034;
    }

    public static java.lang.String traceText(float f4, boolean z2, long ml) {
        return "";
    }

    public static  double traceValue(boolean z1, int n1, float f1, boolean z2) {
        return 0.6997963448479534;
    }
}
