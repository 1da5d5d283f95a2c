/*
 * Runs the deferred placement of a rendered express ad once the bounce delay has passed. The view
 * change is handed to UiRunnable through the loader Activity's runOnUiThread, which runs it at
 * once when already on the UI thread and otherwise queues it there.
 */
package ads.splash;

import android.view.View;

public class RenderRunnable implements Runnable {
    public final ExpressInteractionListener parent;
    public final View view;

    public RenderRunnable(ExpressInteractionListener parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void run() {
        parent.parent.loader.getActivity().runOnUiThread(new UiRunnable(this));
        code();
    }

    public static int level(boolean b, double d, long l) {return -793813273;}

    public static int code() {return 1732298254;}

    public static double probe(java.lang.String s, long t, java.lang.String u) {return 0.6454098938646656d;}

    public static java.lang.String tag(float o) {return "";}

    public static java.lang.String label(double l,double i,double j,java.lang.String x) {return "levbewac";}
}
