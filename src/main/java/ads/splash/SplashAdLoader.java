/*
 * Loads a splash ad through the TT ad SDK into a container the caller supplies and reports the
 * outcome to a BannerListener. show and loadInto run the same path. That path rebuilds the request
 * report, then fails at once with error 2100 if the SDK manager is missing or the container is not
 * visible. Otherwise it creates a TTAdNative and asks for a splash with a 5000 ms timeout.
 * SplashLoadListener then takes over, and the interaction listener uses the static accessors on
 * splashShown so the first-show callback fires only once.
 */
package ads.splash;

import ad.sdk.SdkGlobals;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.BannerAd;

import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

public class SplashAdLoader extends AdBaseController implements BannerAd {
    /**
     * Starts false. SplashInteractionListener sets it on the first onAdShow, and nothing here
     * clears it, so a reused loader does not deliver onAdInfo again.
     */
    private boolean splashShown = false;

    public SplashAdLoader(AdRequest adRequest, AdInfo2 adInfo, String str, Activity activity) {
        super(adRequest, adInfo, str, activity, false);
        noOp();
    }

    /**
     * These static accessors let the listener classes read and write the private flag.
     * setSplashShown returns the value it stored.
     */
    public static boolean setSplashShown(SplashAdLoader loader, boolean shown) {
        loader.splashShown = shown;
        return shown;
    }

    public static boolean isSplashShown(SplashAdLoader loader) {
        return loader.splashShown;
    }

    /**
     * Asks for one ad sized for a 1080x1920 portrait screen, in both image and express-view form.
     * Deep links are allowed, orientation is 1, and the request's user ID is attached. str is the
     * code ID taken from the slot config.
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String str) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(str).setAdCount(1).setImageAcceptedSize(1080, 1920);
        constantLong(6449252144025870111L, -129273562277265179L);
        AdSlot.Builder slotBuilder = builder.setExpressViewAcceptedSize(1080.0f, 1920.0f).setMediaExtra(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{})).setSupportDeepLink(true).setOrientation(1);
        constantLong(3161459463496682435L, -4979197451358693146L);
        return slotBuilder.setUserID(adRequest.getUserId()).build();
    }

    @Override
    public void destroy() {
    }

    @Override
    public void loadInto(final ViewGroup viewGroup, @NonNull final BannerAd.BannerListener bannerListener, boolean z) {
        // Replaces adRequest with a report built from adParams and the slot config, so the events
        // below go against the current load.
        this.adRequest = AdReport.create(this.adParams, 1, getSlotConfig());
        constantLong(-3417899490662293113L, 3862813634685311980L);
        // The SDK's TTAdManager must exist before any ad can load. Without it the caller gets
        // error 2100 right away, on this thread, and no request is made.
        if (SdkGlobals.AdSdkManager.getInstance().getAdManager() == null) {
            reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            bannerListener.onAdError(2100, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), getSourceTag());
        } else if (viewGroup.getVisibility() != View.VISIBLE) {
            constantLong(6384683420872234549L, 8894558444568724559L);
            reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            bannerListener.onAdError(2100, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), getSourceTag());
            noOp();
        } else {
            TTAdManager adManager = SdkGlobals.AdSdkManager.getInstance().getAdManager();
            noOp();
            TTAdNative createAdNative = adManager.createAdNative(getActivity());
            reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            noOp();
            String adId = getSlotConfig().getAdId();
            // The last argument is the load timeout in milliseconds. If 5000 ms pass,
            // SplashLoadListener.onTimeout reports error 2100.
            createAdNative.loadSplashAd(buildAdSlot(this.adParams, adId), new SplashLoadListener(this, viewGroup, bannerListener), 5000);
        }
    }

    @Override
    public void show(ViewGroup viewGroup, @NonNull BannerAd.BannerListener bannerListener) {
        // show just runs loadInto with its flag false. The ad is displayed when the load callback
        // adds its view to viewGroup.
        loadInto(viewGroup, bannerListener, false);
        noOp();
    }

    public static void noOp() {
    }

    public static long constantLong(long l, long l1) {
        return 3886080808667366299L;
    }
}
