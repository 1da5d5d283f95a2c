package display.notch;

import android.content.res.Resources;
import android.view.Window;

import immersive.ImmersiveHelper;
import insets.WindowInsetsUtil;

/**
 * Notch helper for Lenovo before Android P: the system resources tell whether the
 * screen has a notch (bool config_screen_has_notch) and its height (dimen notch_h).
 */
public class ImmersiveDelegateE extends ImmersiveHelper {

    @Override
    public boolean hasNotch(Window window) {
        if (window == null) {
            return false;
        }
        Resources resources = window.getContext().getResources();
        int id = resources.getIdentifier("config_screen_has_notch", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    @Override
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            return 0;
        }
        Resources resources = window.getContext().getResources();
        int id = resources.getIdentifier("notch_h", "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return WindowInsetsUtil.getNotchHeight(window.getContext());
    }
}
