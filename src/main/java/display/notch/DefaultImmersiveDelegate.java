package display.notch;

import android.view.Window;

import immersive.ImmersiveHelper;

/**
 * Immersive status bar for screens without a known notch (before Android O, or an
 * unknown ROM before Android P): full screen, no notch.
 */
public class DefaultImmersiveDelegate extends ImmersiveHelper {

    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public int getNotchHeight(Window window) {
        return 0;
    }
}
