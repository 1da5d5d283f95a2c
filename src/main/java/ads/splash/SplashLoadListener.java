/*
 * Receives the splash load result from TTAdNative and places the ad in the page. It holds the
 * loader, the target container and the caller's listener, and the download, interaction and
 * error-post helpers read these through its public fields. A load timeout, a null ad and an SDK
 * error each report an event and end in onAdError with code 2100. A loaded ad replaces the
 * container's children with its splash view and gets the download and interaction listeners
 * attached.
 */
package ads.splash;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.BannerAd;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final SplashAdLoader loader;
    public final ViewGroup container;
    public final BannerAd.BannerListener listener;

    public SplashLoadListener(SplashAdLoader loader, ViewGroup container, BannerAd.BannerListener listener) {
        this.loader = loader;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onTimeout() {
        TextResources.StringDecoder.decode(new byte[]{}, new byte[]{});
        loader.reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
        constantFor(3692481437378950865L, -1805146798080714919L, 0.51211125F, -8014380522737785894L);
        // The timeout error is delivered at once on the callback's thread. onError instead posts
        // its error to the container.
        listener.onAdError(2100, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), loader.getSourceTag());
    }

    @Override
    public void onSplashAdLoad(TTSplashAd tTSplashAd) {
        // A null ad counts as a failure with the same code 2100. The return leaves the container
        // as it was.
        if (tTSplashAd == null) {
            alwaysFalse(true, 2043054198, 0.66452986F);
            loader.reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onAdError(2100, TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), loader.getSourceTag());
            return;
        }
        constantFor(-7977363297665105574L, 6487122994157510602L, 0.77591664F, 6652528378907120311L);
        // Clearing the container first leaves only the new splash view in it, even if an earlier
        // load left views behind.
        this.container.removeAllViews();
        View splashView = tTSplashAd.getSplashView();
        lowConstant();
        this.container.addView(splashView);
        constantFor(-1205889202532317030L, 5416873855790687796L, 0.63736403F, 3050661970748977652L);
        // Both listeners keep a reference to this object, so their later callbacks reach the same
        // loader, container and caller listener.
        tTSplashAd.setDownloadListener(new SplashDownloadListener(this));
        lowConstant();
        tTSplashAd.setSplashInteractionListener(new SplashInteractionListener(this));
        constantFor(3173043912842671280L, -7314233708951467991L, 0.4424066F, 116401031917807859L);
    }

    @Override
    public void onError(int i, String str) {
        loader.reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        constantFor(-3223671407164516777L, 8841487304697817957L, 0.22983348F, 7042603487157131755L);
        // Posting to the container delivers onAdError on the thread that owns the view, after the
        // event above is reported. The SDK's message str is passed through as the error text.
        this.container.post(new ErrorPostRunnable(this, str));
        midConstant();
    }

    /**
     * These static helpers ignore any arguments and each returns a fixed value, so calling them
     * changes no state.
     */
    public static double midConstant() {
        return 0.4730381917571572;
    }

    public static double highConstant() {
        return 0.813992914358848;
    }

    public static double lowConstant() {
        return 0.3142546522784043;
    }

    public static double constantFor(long l, long l1, float f, long l2) {
        return 0.35849183823737496;
    }

    public static boolean alwaysFalse(boolean z, int i, float f) {
        return false;
    }
}
