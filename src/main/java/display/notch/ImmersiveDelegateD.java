package display.notch;

import android.view.Window;

import immersive.ImmersiveHelper;
import insets.WindowInsetsUtil;

/**
 * Notch helper for OPPO before Android P: the ROM declares the notch as a system
 * feature; the notch is as tall as the status bar.
 */
public class ImmersiveDelegateD extends ImmersiveHelper {

    private static final String FEATURE_NOTCH = "com.oppo.feature.screen.heteromorphism";

    @Override
    public boolean hasNotch(Window window) {
        if (window == null) {
            return false;
        }
        return window.getContext().getPackageManager().hasSystemFeature(FEATURE_NOTCH);
    }

    @Override
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            return 0;
        }
        return WindowInsetsUtil.getNotchHeight(window.getContext());
    }
}
