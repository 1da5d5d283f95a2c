/*
 * Loads a banner express ad through the TTAdNative SDK and shows it as a splash ad in a container
 * supplied by the caller. load checks for the SDK manager, lazily creates the native loader, sets
 * the report template, and continues only for render type 1. loadAd requests one ad sized from the
 * request, keeps the first result, binds listeners through showExpressAd and then calls render. On
 * render success the rendered view replaces the container's content. Show, click, render-failure
 * and download events are reported through the base class and forwarded to SplashAdListener, and
 * destroy releases the kept ad.
 */
package ads.splash;

import ad.sdk.SdkGlobals;
import ad.SplashAd2;
import app.device2.AdNetworkUtils;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Passes false to the base constructor, so no close listener is created and release3 does nothing
 * for this type.
 */
public class ExpressAdView extends AdBaseController implements SplashAd2 {
    private TTAdNative adNative;
    /**
     * Holds only the most recently loaded ad, and destroy acts only on that one.
     */
    private TTNativeExpressAd expressAd;

    public ExpressAdView(AdRequest request, AdInfo2 config, Activity activity) {
        super(request, config, activity, false);
    }

    /**
     * Both an SDK error and an empty result reach the caller as error code 2200. Only the SDK
     * error is also reported as an event with its message.
     */
    private void loadAd(final ViewGroup viewGroup, final SplashAdListener splashAdListener) {
        adNative.loadBannerExpressAd(buildAdSlot(this.adParams, getSlotConfig()
                .getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String str) {
                reportEvent(TextResources.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{},
                                new byte[]{}), str);
                splashAdListener.onError(2200, str);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list ends the load with 2200 and sends no report event.
                if (list == null || list.size() == 0) {
                    splashAdListener.onError(2200,
                            TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Listeners are bound before render() is called, so callbacks fired by rendering
                // find them already in place.
                expressAd = list.get(0);
                showExpressAd(expressAd, viewGroup, splashAdListener);
                expressAd.render();
            }
        });
    }

    /**
     * Without an activity no dislike callback is installed. When a dislike reason is picked, the
     * container is cleared and the ad is reported to the listener as skipped.
     */
    private void bindDislikeCallback(Activity activity,
            TTNativeExpressAd ad,
            ViewGroup viewGroup,
            SplashAdListener splashAdListener) {
        if (activity == null) {
            return;
        }
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int i, String str, boolean z) {
                viewGroup.removeAllViews();
                if (splashAdListener != null) {
                    splashAdListener.onAdSkipped();
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Reads the field once into a local and checks it. The field itself is left set after
        // destroy.
        TTNativeExpressAd ad = this.expressAd;
        if (ad != null) {
            ad.destroy();
        }
    }

    /**
     * If the SDK manager is missing the call fails with 2200, and render types other than 1 fail
     * with 2201. In neither case is a request made.
     */
    @Override
    public void load(final ViewGroup viewGroup, @NonNull final SplashAdListener splashAdListener) {
        if (SdkGlobals.AdSdkManager.getInstance()
                .getAdManager() == null) {
            splashAdListener.onError(2200,
                    TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (this.adNative == null) {
            this.adNative = SdkGlobals.AdSdkManager.getInstance()
                    .getAdManager()
                    .createAdNative(getActivity());
        }
        // Replaced on every load call. reportAction ignores events while adRequest is null, so
        // this has to happen before loadAd starts.
        this.adRequest = AdReport.create(this.adParams, 2, getSlotConfig());
        if (getSlotConfig().getRenderType() == 1) {
            loadAd(viewGroup, splashAdListener);
            return;
        }
        splashAdListener.onError(2201,
                TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private AdSlot buildAdSlot(AdRequest adRequest, String str) {
        // Requests exactly one ad, with deep links enabled.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(str)
                .setAdCount(1)
                .setSupportDeepLink(true);
        if (getSlotConfig().getRenderType() == 1) {
            // The express view size is set only for render type 1, which is also the only type
            // that load lets through to this point.
            builder.setExpressViewAcceptedSize(AdNetworkUtils.ActivityLocator.pxToDp(getActivity(),
                    adRequest.getAdWidth()),
                    adRequest.getAdHeight());
        }
        return builder.build();
    }

    private void bindAdListeners(TTNativeExpressAd ad,
            final ViewGroup viewGroup,
            final SplashAdListener splashAdListener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdShow(View view, int i) {
                reportEvent(TextResources.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
                splashAdListener.onAdShow();
                // Runs after the listener is told about the show. reportChannel uses only the
                // count 2 and ignores the channel string.
                reportChannel(getSlotConfig().getChannel(), 2);
            }

            @Override
            public void onAdClicked(View view, int i) {
                reportEvent(TextResources.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
                splashAdListener.onAdClicked();
            }

            @Override
            public void onRenderSuccess(View view, float f, float f2) {
                // Clears any earlier content so that the container holds only the rendered ad
                // view.
                viewGroup.removeAllViews();
                viewGroup.addView(view);
            }

            @Override
            public void onRenderFail(View view, String str, int i) {
                reportEvent(TextResources.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{},
                        new byte[]{}), str);
                // A render failure is reported with the SDK message, then surfaced to the caller
                // as code 2200.
                splashAdListener.onError(2200,
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        bindDislikeCallback(getActivity(), ad, viewGroup, splashAdListener);
        // Interaction type 4 means the ad downloads an app
        if (ad.getInteractionType() == 4) {
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onInstalled(String str, String str2) {
                    // Each download callback reports its two string arguments formatted into one
                    // param value.
                    reportEvent(TextResources.StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            TextResources.StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            str,
                            str2));
                }

                @Override
                public void onDownloadFinished(long j, String str, String str2) {
                    reportEvent(TextResources.StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            TextResources.StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            str,
                            str2));
                }

                @Override
                public void onDownloadFailed(long j, long j2, String str, String str2) {
                    reportEvent(TextResources.StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            TextResources.StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            str,
                            str2));
                }

                // Progress, pause and idle events are received but produce no report.
                @Override
                public void onDownloadActive(long j, long j2, String str, String str2) {
                }

                @Override
                public void onDownloadPaused(long j, long j2, String str, String str2) {
                }

                @Override
                public void onIdle() {
                }
            });
        }
    }

    /**
     * Only binds listeners here. The ad view is added to the container later, in onRenderSuccess.
     */
    private void showExpressAd(TTNativeExpressAd ad,
            ViewGroup viewGroup,
            SplashAdListener splashAdListener) {
        bindAdListeners(ad, viewGroup, splashAdListener);
    }
}
