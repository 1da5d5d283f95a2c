/*
 * Follows an express ad once rendering ends. Clicks are reported and forwarded, and a render
 * failure becomes error 2000. A successful render puts the ad view into the container and
 * announces the show. When the container's tag holds a BounceAdInfo, that placement is deferred by
 * its delay through the loader's DelayedRunner and RenderRunnable.
 */
package ads.splash;

import android.view.View;

import app.core.sdk.ad.model.bean.PopInfo;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import text.StringDecoder;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressAdListener parent;

    public ExpressInteractionListener(ExpressAdListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClicked(View view, int i) {
        parent.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
        parent.listener.onAdClicked();
        check(587983714, "", 0.6577746F, true);
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        parent.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        parent.listener.onError(2000,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        check(-2040607117, "", 0.61038804F, true);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // The cast throws ClassCastException if the container carries a tag of another type, and a
        // null tag means the view is shown at once.
        final PopInfo.BounceAdInfo config = (PopInfo.BounceAdInfo) parent.container.getTag();
        if (config != null) {
            sample(true, 0.27645802F, 6851325811236940434L);
            // delay is in seconds, and multiplying by the long literal 1000l gives milliseconds in
            // long arithmetic, so a delay of 3 waits 3000 ms.
            FeedAdLoader.getTaskQueue(parent.loader).postDelayed(new RenderRunnable(this, view), config.delay * 1000l);
        } else {
            measure(0.8020423408324031, 829670730);
            // Clearing first leaves this ad view as the container's only child.
            parent.container.removeAllViews();
            parent.container.addView(view);
            parent.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            probe(-2912441016497277068L, 0.7759467F);
            parent.listener.onAdShow();
            // Same show sequence as UiRunnable: report the event, notify the listener, then report
            // the slot's channel with 0.
            parent.loader.reportChannel(parent.loader.getSlotConfig().getChannel(), 0);
        }
    }

    public static boolean check(int i, String s, float f, boolean a) {
        return true;
    }

    public static double sample(boolean b, float f, long l) {
        return 0.06494239567867943d;
    }

    public static double probe(long l, float v) {
        return 0.8806872477412986d;
    }

    public static float measure(double d, int i) {
        return 0.20578486f;
    }

    public static long tally(long l, int s) {
        return 807323007431011421l;
    }

    @Override
    public void onAdShow(View view, int i) {

    }
}
