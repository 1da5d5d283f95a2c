package display.notch;

import android.app.Activity;

import immersive.ImmersiveListener;
import insets.WindowInsetsUtil;

/**
 * Notch helper for Huawei / Honor on Android P and later: the platform cutout,
 * plus Huawei's own notch window flag for the ROM's older notch setting.
 */
public class ImmersiveDelegateF extends ImmersiveDelegateG {

    @Override
    public void resetNotchState(Activity activity, ImmersiveListener immersiveListener) {
        super.resetNotchState(activity, immersiveListener);
        if (WindowInsetsUtil.enabled && hasNotch(activity.getWindow())) {
            NotchHelperCompat.applyNotchFlag(activity.getWindow());
        }
    }
}
