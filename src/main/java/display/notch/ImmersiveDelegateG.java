package display.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import immersive.ImmersiveHelper;
import immersive.ImmersiveListener;
import insets.WindowInsetsUtil;

/**
 * Notch helper for Android P and later: the platform's DisplayCutout of the window.
 */
public class ImmersiveDelegateG extends ImmersiveHelper {

    private DisplayCutout getCutout(Window window) {
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        View decorView = window.getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }

    @Override
    public boolean hasNotch(Window window) {
        return getCutout(window) != null;
    }

    @Override
    public int getNotchHeight(Window window) {
        DisplayCutout cutout = getCutout(window);
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    @Override
    public void setNotchFullScreen(Activity activity, ImmersiveListener immersiveListener) {
        WindowInsetsUtil.applyCutoutMode(activity.getWindow());
        super.setNotchFullScreen(activity, immersiveListener);
    }
}
