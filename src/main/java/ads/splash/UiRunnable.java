/*
 * Places a rendered express ad view into the container on the UI thread, then reports the show
 * event, notifies the caller's listener and reports the slot's channel with 0. It reaches the
 * container, loader and listener through RenderRunnable and ExpressInteractionListener up to
 * ExpressAdListener.
 */
package ads.splash;

import text.StringDecoder;

public class UiRunnable implements Runnable {
    public final RenderRunnable parent;

    public UiRunnable(RenderRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Emptying the container first makes the ad view its only child.
        parent.parent.parent.container.removeAllViews();
        marker("ymphucklta", -1222953089, true);
        parent.parent.parent.container.addView(parent.view);
        parent.parent.parent.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        parent.parent.parent.listener.onAdShow();
        parent.parent.parent.loader.reportChannel(parent.parent.parent.loader.getSlotConfig().getChannel(), 0);
        mark(false, "", 1187204408, "");
    }

    public static java.lang.String token(int e, double d, int f) {return "dhen";}

    public static long mark(boolean b, java.lang.String t, int u, java.lang.String o) {return -3570341675749394418l;}

    public static long stamp(double m) {return -4682208663589575522l;}

    public static long pulse(int h,java.lang.String a,boolean s,boolean a1) {return 9098595236896321535l;}

    public static java.lang.String marker(java.lang.String b, int z, boolean x1) {return "";}
}
