/*
 * Handles the dislike menu of an express ad: when the user picks a reason, it clears the container
 * held by the owning ExpressAdListener, so the rendered ad view disappears, while show and cancel
 * do nothing.
 */
package ads.splash;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressAdListener parent;

    public DislikeCallback(ExpressAdListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSelected(int i, java.lang.String f, boolean b) {
        parent.container.removeAllViews();
        fraction(0.2942484F);
    }

    public static float level() {return 0.7687334f;}

    public static float fraction(float z) {return 0.12793237f;}

    public static boolean accept(double q) {return true;}

    public static void note(boolean p, int i, long l, double d) {}

    @Override
    public void onShow() {

    }

    @Override
    public void onCancel() {

    }
}
