package statusbar;

import android.app.Activity;
import android.view.Window;

import immersive.ImmersiveListener;

/**
 * One way of laying an activity out under the status bar (and a screen notch).
 * ImmersiveBarManager picks one implementation per ROM and Android version.
 */
public interface ImmersiveDelegate {

    /** Whether the window's screen has a notch (cut-out) that the content may use. */
    boolean supports(Window window);

    /** Height of the bar (notch) area at the top of the window, in px. */
    int getBarHeight(Window window);

    /** Lays the activity out under the status bar (the default immersive mode). */
    void applyDefault(Activity activity, ImmersiveListener listener);

    /** Immersive mode for a portrait screen: the content may use the notch area. */
    void applyPortrait(Activity activity, ImmersiveListener listener);

    /** Immersive mode for a landscape screen: the content stays out of the notch area. */
    void applyLandscape(Activity activity, ImmersiveListener listener);

    /** Tells the listener the notch state of the activity's window. */
    void attachListener(Activity activity, ImmersiveListener listener);

    /** Gives the status bar back (undoes the immersive mode). */
    void clear(Activity activity);
}
