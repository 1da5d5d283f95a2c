package insets;

import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import app.util3.ScreenUtils2;

/**
 * Window inset helpers for the immersive status bar and screen notches.
 */
public class WindowInsetsUtil {

    /** Whether the window flags for notch screens are applied (ImmersiveBarManager turns it on). */
    public static boolean enabled;

    /**
     * Top inset of a window: the height of the status bar.
     */
    public static int getInset(Context context) {
        return ScreenUtils2.getStatusBarHeight(context);
    }

    /**
     * Height of a notch on ROMs that give no size of their own: a notch never
     * reaches below the status bar, so its height is the status bar's.
     */
    public static int getNotchHeight(Context context) {
        return ScreenUtils2.getStatusBarHeight(context);
    }

    /**
     * Lets the window's content reach into the notch area on the short edges (Android P and later).
     */
    public static void applyCutoutMode(Window window) {
        if (window == null || !enabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
