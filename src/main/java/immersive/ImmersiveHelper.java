package immersive;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import statusbar.ImmersiveDelegate;

/**
 * Base of the per-ROM immersive status bar helpers: lays the activity out under a
 * hidden status bar and tells the listener about the notch. A ROM helper says whether
 * the screen has a notch and how tall it is, and adds its own window flags.
 */
public abstract class ImmersiveHelper implements ImmersiveDelegate {

    public abstract boolean hasNotch(Window window);

    public abstract int getNotchHeight(Window window);

    /**
     * Full-screen layout: the status bar is hidden and the content starts at the top edge.
     */
    public void resetNotchState(Activity activity, ImmersiveListener immersiveListener) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        attachListener(activity, immersiveListener);
    }

    /**
     * Full screen that may use the notch area (ROM helpers add their notch flags).
     */
    public void setNotchFullScreen(Activity activity, ImmersiveListener immersiveListener) {
        resetNotchState(activity, immersiveListener);
    }

    /** Portrait: the content may use the notch area. */
    public void applyNotchMode(Activity activity, ImmersiveListener immersiveListener) {
        setNotchFullScreen(activity, immersiveListener);
    }

    /** Landscape: full screen, the notch area is left alone. */
    public void resetNotchMode(Activity activity, ImmersiveListener immersiveListener) {
        resetNotchState(activity, immersiveListener);
    }

    @Override
    public boolean supports(Window window) {
        return hasNotch(window);
    }

    @Override
    public int getBarHeight(Window window) {
        return getNotchHeight(window);
    }

    @Override
    public void applyDefault(Activity activity, ImmersiveListener listener) {
        setNotchFullScreen(activity, listener);
    }

    @Override
    public void applyPortrait(Activity activity, ImmersiveListener listener) {
        applyNotchMode(activity, listener);
    }

    @Override
    public void applyLandscape(Activity activity, ImmersiveListener listener) {
        resetNotchMode(activity, listener);
    }

    @Override
    public void attachListener(Activity activity, ImmersiveListener listener) {
        if (listener == null) {
            return;
        }
        Window window = activity.getWindow();
        boolean notch = hasNotch(window);
        listener.onImmersiveApplied(notch, notch ? getNotchHeight(window) : 0);
    }

    @Override
    public void clear(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
    }
}
