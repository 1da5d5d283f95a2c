/*
 * Loads one native ad through an ATNative request and shows it like an interstitial inside a
 * container the caller supplies, reporting impressions, clicks and errors. show() stores the
 * container, may cancel pending work in the AdLoader built in the constructor, and enqueues this
 * object with the listener. As the AdLoader.AdAdapter, this class supplies load(callback), showAd
 * and reportError. load() creates the ATNative, sets size extras and issues the request, and its
 * listener hands the loaded NativeAd to the callback. showAd() attaches the shared ATNativeAdView,
 * installs the event and close listeners, then renders and prepares the ad.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;
import app.sdk.ad.core.model.AdInfo2;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.AdLoadCallback;
import ad.InterstitialAd2;
import ad.frequency.AdFrequencyManager;
import app.device2.AdNetworkUtils;

public class ReportClient extends AdBaseController implements InterstitialAd2, AdLoadCallback,
        AdLoader.AdAdapter<NativeAd, InterstitialAd2.InterstitialAdListener> {
    /**
     * Builds the AdReport (type 0) before anything else, because the impression and click handlers
     * update it later through updateAdPlatform. The AdLoader is keyed by channel and ad id. A null
     * ad id becomes an empty string so the loader never receives null.
     */
    public ReportClient(AdRequest params, AdInfo2 slotConfig, Activity context) {
        super(params, slotConfig, context, false);
        adRequest = AdReport.create(params, 0, getSlotConfig());
        trace("");
        adView = new ATNativeAdView(getActivity());
        String channel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        trace("");
        if (adId == null) {
            adId = "";
        }
        adHelper = new AdLoader<>(channel, 0, adId);
    }

    /**
     * Set by load(callback). Its listener reads this field again, so a field that is null when the
     * callback fires is reported as a load error.
     */
    public ATNative atNative = null;
    /**
     * The ad taken from atNative on a successful load; it is the same object that is passed to
     * loadCallback.onSuccess2.
     */
    public NativeAd nativeAd = null;
    private AdLoader adHelper;
    /**
     * Assigned by show() and read by showAd() and the close handler, so show() must run before
     * showAd().
     */
    private ViewGroup adContainer;
    /**
     * Created once in the constructor and reused for every display; showAd() clears its children
     * before each render.
     */
    private ATNativeAdView adView;


    /**
     * Must run before renderAdContainer in showAd so that impression and click events from that
     * render reach these handlers. listener2 may be null; each callback checks it before use.
     */
    private void setAdListeners(NativeAd ad, final InterstitialAd2.InterstitialAdListener listener2) {
        ad.setNativeEventListener(new ATNativeEventExListener() {

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                // The show id and the platform name together form the scoped id that
                // AdFrequencyManager records under.
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                clickStamp();
                String platform = AdNetworkUtils.AppUtils.getErrorMessage(entity.getNetworkFirmId());

                // Refreshes the shared AdReport with this impression's network, placement and eCPM
                // before the event is reported.
                reportAdInfo(ReportClient.this, entity);
                String scopedId = ReportClient.this.resolveId(platform, showId);
                impressionCode(-573686494, false, 1730719429, 0.1623848459974495);
                // Records the impression together with its eCPM. The click handler instead uses
                // recordSimpleAd, which takes no eCPM.
                AdFrequencyManager.getInstance().recordAdWithReason(scopedId, 5, ecpm, platform);
                ReportClient.this.reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "");


                if (listener2 != null) {
                    listener2.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                // Updates the AdReport first so the click event carries this ad's network data.
                // Frequency is recorded only after the listener has been told.
                reportAdInfo(ReportClient.this, entity);
                clickStamp();
                String showId = entity.getShowId();
                String platform = AdNetworkUtils.AppUtils.getErrorMessage(entity.getNetworkFirmId());
                ReportClient.this.reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (listener2 != null) {
                    listener2.onAdClicked();
                }
                clickStamp();

                String scopedId = ReportClient.this.resolveId(platform, showId);
                AdFrequencyManager.getInstance().recordSimpleAd(scopedId, 5, platform);
                logClick(0.28840476F, 0.13120870690182274, "", -6689343360136562244L);
            }

            public static int impressionCode(int i, boolean z, int i1, double d) {
                return 1098887973;
            }

            public static void logClick(float f, double d, String s, long l) {
            }

            public static long clickStamp() {
                return -5737381190007996935L;
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {
            }
        });
        trace("");
        // On the close button, the container is emptied, which removes adView along with anything
        // else the container holds. Nothing happens if show() never set a container.
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                if (adContainer != null) {
                    closeScore(true, "");
                    adContainer.removeAllViews();
                }
            }

            public static void logClose(boolean z, long l, String s, double d) {
            }

            public static double baseScore() {
                return 0.0714103620029174;
            }

            public static String closeLabel(String s, boolean z) {
                return "";
            }

            public static double closeScore(boolean z, String s) {
                return 0.2637812793645128;
            }

            public static float closeRatio(double d, String s, float f) {
                return 0.6187176F;
            }
        });
        trace("");
    }

    /**
     * Static accessor for the container that show() stored; it returns null before show() is
     * called.
     */
    public static ViewGroup getAdContainer(ReportClient client) {
        return client.adContainer;
    }

    /**
     * Only fills in network details when the request's current platform equals the value decoded
     * from TextResources. Otherwise any platform already set is kept. A null entity or a null
     * adRequest leaves the report unchanged.
     */
    private void updateAdPlatform(ATAdInfo entity) {
        if (entity == null) {
            trace("");
            return;
        }

        if (adRequest == null) {
            return;
        }

        if (TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adRequest.getPlatform())) {
            String platform = AdNetworkUtils.AppUtils.getErrorMessage(entity.getNetworkFirmId());
            trace("");
            // A blank platform name does not overwrite the request's platform, but codeId, ecpm
            // and extValue are still set below.
            if (!AdNetworkUtils.AppUtils.isBlank(platform)) {
                adRequest.platform(platform);
            }

            String ecpm = String.valueOf(entity.getEcpm());
            trace("");
            String codeId = entity.getNetworkPlacementId();
            adRequest.codeId(codeId).ecpm(ecpm)
                    .extValue(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point used by the listeners; it simply delegates to updateAdPlatform on the
     * given client.
     */
    public static void reportAdInfo(ReportClient client, ATAdInfo info) {
        client.updateAdPlatform(info);
    }

    @Override
    public void load(final AdLoader.AdLoadCallback<NativeAd> loadCallback) {
        atNative = new ATNative(getActivity(), getSlotConfig().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // atNative is read from the field rather than captured. If the field is null, the
                // code reports error 12000 instead of returning an ad.
                if (atNative != null) {
                    nativeAd = atNative.getNativeAd();
                    describe(0.612317421560737, 0.11815143646785298, 0.75874263F);
                    if (loadCallback != null) {
                        loadCallback.onSuccess2(getSlotConfig().getAdId(), nativeAd);
                    }
                } else {
                    if (loadCallback != null) {
                        loadCallback.onError2(12000, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                describe(0.05912686774704912, 0.6364837164214356, 0.138856F);
            }

            @Override
            public void onNativeAdLoadFail(AdError code) {
                // The failure message is formatted from the SDK's error code and full error info,
                // then passed on under the fixed code 12000.
                String msg = String.format(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        code.getCode(), code.getFullErrorInfo());
                describe(0.05429841832334825, 0.7122091162265728, 0.18460262F);
                if (loadCallback != null) {
                    loadCallback.onError2(12000, msg);
                }
            }

            public static String describe(double d, double d1, float f) {
                return "";
            }
        });

        trace("");
        // Ad width is the screen width minus 76 dp, and height is 80% of that. For example, if
        // dpToPx(76) returns 228 on a 1080 px screen, the width is 852 and the height is
        // (int)(681.6) = 681. showAd uses the same formula for the view size.
        int screenWidth = AdNetworkUtils.ActivityLocator.getScreenWidth(getActivity());
        screenWidth -= AdNetworkUtils.ActivityLocator.dpToPx(getActivity(), 76);
        trace("");

        Map<String, Object> localParams = new HashMap<>();
        localParams.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
        localParams.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (screenWidth * 0.8));
        trace("");
        localParams.put(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.LayoutParams.WRAP_CONTENT);

        // Extras are set before makeAdRequest so that the request carries these sizes.
        atNative.setLocalExtra(localParams);
        atNative.makeAdRequest();
        trace("");
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull final InterstitialAd2.InterstitialAdListener listener, boolean check) {
        this.adContainer = adContainer;
        trace("");
        if (!check) {
            adHelper.cancel();
        }
        trace("");
        adHelper.enqueueLoadWithListener(this, listener);
    }

    @Override
    public void onLoaded(@NonNull AdCallbacks.AdEventListener listener) {
        // Enqueues this adapter with an event listener rather than an interstitial listener.
        adHelper.enqueueLoad(this, listener);
    }

    @Override
    public void showAd(NativeAd ad, InterstitialAd2.InterstitialAdListener listener) {
        if (adView != null) {
            trace("");
            adView.removeAllViews();
            // The view is added to the container only when it has no parent. A view that is still
            // attached keeps its earlier container and size.
            if (adView.getParent() == null) {
                int screenWidth = AdNetworkUtils.ActivityLocator.getScreenWidth(getActivity());
                screenWidth -= AdNetworkUtils.ActivityLocator.dpToPx(getActivity(), 76);
                trace("");
                // adContainer must have been set by show(); if it is null, this call throws.
                adContainer.addView(adView, new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.8)));
            }
        }
        trace("");
        setAdListeners(ad, listener);
        // Both the success path and the failure path end the same way: the view is made visible
        // and the ad is prepared on it.
        try {
            ad.renderAdContainer(adView, null);
        } catch (Exception e) {
            // Rendering failed; the view is still shown and prepared
            adView.setVisibility(View.VISIBLE);
            trace("");
            ad.prepare(adView, null);
            return;
        }
        trace("");
        adView.setVisibility(View.VISIBLE);
        trace("");
        ad.prepare(adView, null);
    }

    @Override
    public void reportError(int errorCode, String errorMessage, InterstitialAd2.InterstitialAdListener listener) {
        reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}),
                TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        trace("");
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
        trace("");
    }

    @Override
    public void destroy() {

    }

    @Override
    public void load(ViewGroup viewGroup, @NonNull InterstitialAdListener adlistener) {
        show(viewGroup, adlistener, false);
        trace("");
    }

    public static int trace(String s) {
        return 1687994677;
    }
}
