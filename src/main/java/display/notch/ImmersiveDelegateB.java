package display.notch;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Window;

import java.lang.reflect.Method;

import immersive.ImmersiveHelper;
import immersive.ImmersiveListener;
import insets.WindowInsetsUtil;

/**
 * Notch helper for Xiaomi (MIUI) before Android P: the notch is told by the system
 * property ro.miui.notch, its height by the dimen notch_height; the window opts in to
 * the notch area with MIUI's extra window flags.
 */
public class ImmersiveDelegateB extends ImmersiveHelper {

    /** Extra window flags: use the notch area in portrait and in landscape. */
    private static final int FLAG_NOTCH_PORTRAIT = 0x00000100;
    private static final int FLAG_NOTCH_LANDSCAPE = 0x00000200;

    @Override
    public boolean hasNotch(Window window) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method getInt = properties.getMethod("getInt", String.class, int.class);
            return (Integer) getInt.invoke(null, "ro.miui.notch", 0) == 1;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            return 0;
        }
        Resources resources = window.getContext().getResources();
        int id = resources.getIdentifier("notch_height", "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return WindowInsetsUtil.getNotchHeight(window.getContext());
    }

    @Override
    public void setNotchFullScreen(Activity activity, ImmersiveListener immersiveListener) {
        super.setNotchFullScreen(activity, immersiveListener);
        if (WindowInsetsUtil.enabled && hasNotch(activity.getWindow())) {
            try {
                Method addExtraFlags = Window.class.getMethod("addExtraFlags", int.class);
                addExtraFlags.invoke(activity.getWindow(), FLAG_NOTCH_PORTRAIT | FLAG_NOTCH_LANDSCAPE);
            } catch (Throwable ignored) {
                // not a MIUI window
            }
        }
    }
}
