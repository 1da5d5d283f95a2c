/*
 * Presents a splash ad from an SDK inside a caller's container. The constructor creates a report
 * from the request and prebuilds one SDK request: the slot's ad id, a timeout of 5000, the app
 * label and version, back-URL info and mode 1. loadInto rejects a null or non-visible container
 * with error 2100. Otherwise it creates a SplashAd whose listener places the ad view and forwards
 * click, show, skip, time-over and error events to the BannerListener, then starts loading. show
 * simply delegates to loadInto, and destroy releases the SDK ad if one was created.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.BannerAd;
import admodel.AdError2;
import admodel.SplashAdRequest;
import ads.splash.sdk.SplashAd;
import ads.splash.sdk.SplashListener;
import app.sdk.ad.core.model.AdInfo2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;

import com.vivo.mobilead.model.BackUrlInfo;

import app.device2.AppUtils;
import text.StringDecoder;

public class SplashAdPresenter extends AdBaseController implements BannerAd {

    /**
     * Built once in the constructor and handed to every SplashAd that loadInto creates, so the
     * constructor must have finished before loadInto runs.
     */
    private SplashAdRequest adRequest2;

    public SplashAdPresenter(AdRequest request, AdInfo2 adInfo, String source, Activity activity) {
        super(request, adInfo, source, activity, false);
        // Overwrites the inherited adRequest field with a report built from the incoming request,
        // the constant 1 and this slot's config.
        this.adRequest = AdReport.create(request, 1, getSlotConfig());
        trackMetric(695728411, -7394152541775932212L, true);
        loadAd();
    }

    private void loadAd() {
        String adid = getSlotConfig().getAdId();
        trackMetric(1506640101, 1457080361625767459L, true);
        SplashAdRequest.AdRequestBuilder builder = new SplashAdRequest.AdRequestBuilder(adid);
        builder.setTimeout(5000);
        builder.setAppLabel(AppUtils.getAppLabel(getActivity()));
        builder.setVersionName(AppUtils.getVersionName(getActivity()));
        String backupUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackMetric(-637882696, -1028910178965376740L, false);
        String tabcode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The back-URL info pairs the two decoded strings, URL first and tab code second, in the
        // order the BackUrlInfo constructor takes them.
        BackUrlInfo backUrlInfo = new BackUrlInfo(backupUrl, tabcode);
        builder.setBackUrlInfo(backUrlInfo);
        builder.setMode(1);
        adRequest2 = builder.build();
        trackMetric(51780681, 7463927379024218326L, false);
    }

    /**
     * Stays null until loadInto gets past its container checks, which is why destroy tests it
     * before releasing.
     */
    private SplashAd splashAd;

    /**
     * Static accessor that lets the anonymous listener read the outer field when the ad is shown.
     */
    public static SplashAd getSplashAd(SplashAdPresenter adP) {
        return adP.splashAd;
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            elapsedSeconds();
            splashAd.release();
        }
    }

    @Override
    public void loadInto(ViewGroup viewgroup, @NonNull final BannerAd.BannerListener listener, boolean preload) {

        // A null container fails fast with code 2100 and the source tag, and no SDK ad is created.
        if (viewgroup == null) {
            listener.onAdError(
                    2100,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), getSourceTag());
            trackEvent(true, false, "", 0.05234887881702466);
            return;
        }

        // Both INVISIBLE and GONE count as not visible; the condition is reported through
        // reportEvent before the listener gets the same 2100 error.
        if (viewgroup.getVisibility() != View.VISIBLE) {
            elapsedSeconds();
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onAdError(2100,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getSourceTag());
            trackMetric(-187233169, 4935610620299956892L, true);
            return;
        }

        // Each successful call builds a new SplashAd and stores it in splashAd, so destroy
        // releases the most recently created one.
        splashAd = new SplashAd(this.getActivity(), new SplashListener() {

            @Override
            public void onAdView(@NonNull View view) {
                // Clearing first leaves the ad view as the container's only child, even if
                // loadInto ran on it before.
                viewgroup.removeAllViews();
                viewgroup.addView(view);

                String tag;
                double ratio;
                int code;
                float weight;

                ratio = 0.30697494698309147;
                code = 1656155046;
                weight = 0.6131479f;
                tag = "";
                logEvent(tag, ratio, code, weight);
            }

            @Override
            public void onAdClick() {
                String tag;
                double ratio;
                int code;
                float weight;

                listener.onAdClicked();

                ratio = 0.21509183290254585;
                code = -1886399159;
                weight = 0.23397315f;
                tag = "";
                logEvent(tag, ratio, code, weight);
            }

            @Override
            public void onAdShow() {
                String adId = getSlotConfig().getAdId();
                // The price is read from the current SplashAd and turned into a string by
                // concatenation before being sent with the slot's ad id.
                String price = "" + getSplashAd(SplashAdPresenter.this).getPrice();
                listener.onAdInfo(adId, price);
            }

            @Override
            public void onAdSkip() {
                String tag;
                double ratio;
                int code;
                float weight;

                // A skip is reported to the listener as onAdLoaded, not as a separate skip event.
                listener.onAdLoaded();

                ratio = 0.20585228956876567;
                code = -1572024194;
                weight = 0.8608296f;
                tag = "";
                logEvent(tag, ratio, code, weight);
            }

            @Override
            public void onAdTimeOver() {
                String tag;
                double ratio;
                int code;
                float weight;

                // The SDK's time-over event maps to onTimeout.
                listener.onTimeout();

                ratio = 0.4666283795800372;
                code = -1568577621;
                weight = 0.9123044f;
                tag = "";
                logEvent(tag, ratio, code, weight);
            }

            @Override
            public void onAdError(@NonNull AdError2 error) {
                String tag;
                double ratio;
                int code;
                float weight;

                // Unlike the local 2100 errors, this carries the SDK's own error code and message,
                // together with the same source tag.
                listener.onAdError(error.getCode(), error.getMessage(), getSourceTag());

                ratio = 0.21728627862472172;
                code = 346445220;
                weight = 0.047673643f;
                tag = "";
                logEvent(tag, ratio, code, weight);
            }

            public static String logEvent(String tag, double ratio, int code, float weight) {
                return "";
            }
        }, adRequest2);
        elapsedSeconds();
        // Loading starts only after the listener is attached, so no SDK event can arrive before it
        // is handled.
        splashAd.load();
    }

    public static boolean trackEvent(boolean first, boolean second, String tag, double value) {
        return true;
    }

    @Override
    public void show(ViewGroup viewgroup, @NonNull BannerListener listener)
    {
        // Showing goes through the same path as loading, with preload set to false.
        this.loadInto( viewgroup, listener, false);
        elapsedSeconds();
    }

    public static float trackMetric(int code, long value, boolean enabled) {
        return 0.972173f;
    }

    public static double elapsedSeconds() {
        return 0.418378618217342;
    }
}
