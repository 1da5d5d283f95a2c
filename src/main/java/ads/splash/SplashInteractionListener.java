/*
 * Turns the splash ad's interaction callbacks into event reports and BannerListener calls,
 * reaching both through the shared SplashLoadListener. A click becomes onAdClicked, and the first
 * show becomes onAdInfo(null, null), guarded by the loader's splashShown flag. A skip becomes
 * onAdLoaded, and the end of the countdown becomes onTimeout.
 */
package ads.splash;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener splashLoadListener) {
        this.loadListener = splashLoadListener;
    }

    @Override
    public void onAdClicked(View view, int i) {
        // The int argument is added to the event detail as text, so 3 becomes "3".
        this.loadListener.loader.reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + i);
        emptyFromInt(603618904);
        this.loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int i) {
        this.loadListener.loader.reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "" + i);
        emptyFromInt(909947053);
        // Checking the flag and then setting it means onAdInfo fires only on the first show for
        // this loader. Later shows still report the event and the channel.
        if (!SplashAdLoader.isSplashShown(this.loadListener.loader)) {
            this.loadListener.listener.onAdInfo(null, null);
            SplashAdLoader.setSplashShown(this.loadListener.loader, true);
        }
        emptyFromFlag(false);
        // The slot's channel is reported with value 1 on every show, not only the first.
        this.loadListener.loader.reportChannel(this.loadListener.loader.getSlotConfig().getChannel(), 1);
    }

    @Override
    public void onAdSkip() {
        this.loadListener.loader.reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        emptyFromFlag(true);
        // A user skip reaches the caller as onAdLoaded, because BannerListener gets no separate
        // skip callback here.
        this.loadListener.listener.onAdLoaded();
    }

    @Override
    public void onAdTimeOver() {
        this.loadListener.loader.reportEvent(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // The countdown ending is passed on as onTimeout. This is a different case from the load
        // timeout, which SplashLoadListener turns into error 2100.
        this.loadListener.listener.onTimeout();
        emptyFromInt(-1405039977);
    }

    public static String emptyFromInt(int i) {
        return "";
    }

    public static String emptyFromFlag(boolean z) {
        return "";
    }
}
