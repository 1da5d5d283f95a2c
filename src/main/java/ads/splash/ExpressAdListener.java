/*
 * Receives the result of a template ad request started by FeedAdLoader.loadExpressAd. On an SDK
 * error or an empty result it reports an event and gives the caller's listener error 2000.
 * Otherwise it stores the first ad in the loader, attaches dislike, interaction and, for download
 * ads, download listeners, then asks the SDK to render. Rendering completes asynchronously in
 * ExpressInteractionListener, which places the view into container.
 */
package ads.splash;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ad.InterstitialAd2;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import text.StringDecoder;

public class ExpressAdListener implements TTAdNative.NativeExpressAdListener {
    /**
     * The nested listeners share these three fields, reaching the loader, target view group and
     * caller's listener through their parent field.
     */
    public final FeedAdLoader loader;
    public final ViewGroup container;
    public final InterstitialAd2.InterstitialAdListener listener;

    public ExpressAdListener(FeedAdLoader loader, InterstitialAd2.InterstitialAdListener listener, ViewGroup container) {
        this.loader = loader;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int i, String s) {
        loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), s);
        listener.onError(2000,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        check(-3274994710020264803L, -30545627, 1283964740162457288L);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list counts as a load failure. Otherwise only the first ad is used, and
        // any others are ignored.
        if (list == null || list.size() <= 0) {
            loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            probe(0.8527883F);
            listener.onError(2000,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            check(-683680878264924764L, 642929748, 1745659107847374496L);
            FeedAdLoader.setExpressAd(loader, list.get(0));

            Context context = container.getContext();
            // The dislike dialog is given an Activity, so when the container's context is not an
            // Activity no dislike callback is set.
            if(context instanceof Activity){
                probe(0.32040828F);
                FeedAdLoader.getExpressAd(loader).setDislikeCallback((Activity)context, new DislikeCallback(this));
            }
            sample(0.9367309185651824, 0.55662036F, true, "");
            FeedAdLoader.getExpressAd(loader).setExpressInteractionListener(new ExpressInteractionListener(this));
            sample(0.9823346516856799, 0.42839664F, true, "");
            // Interaction type 4 is the case treated as an app download here, the same check
            // FeedAdLoader.registerFeedInteraction makes.
            if (FeedAdLoader.getExpressAd(loader).getInteractionType() == 4) {
                FeedAdLoader.getExpressAd(loader).setDownloadListener(new DownloadListener2(this));
            }
            // All listeners are attached before render is called, so the render result reaches
            // ExpressInteractionListener.
            FeedAdLoader.getExpressAd(loader).render();
            probe(0.26468372F);
        }
    }

    public static float sample(double x,float y,boolean z,String w){return 0.5004209F;}
    public static double probe(float x){return 0.07567819707668944d;}
    public static boolean check(long i,int l,long o){return true;}
}
