/*
 * Full-screen loading dialog for the layout layout_feed_loading_view. onStart repeats the same
 * centered, MATCH_PARENT, transparent-window settings that the base onStart has already applied.
 * shouldInterceptBack returns false, which makes the base class install a key listener that
 * consumes the release of the back key.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import vch.qfq.raise_chicken_lib.R;

public class FeedLoadingDialogFragment extends BaseDialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        logPosition(0.01976149413230066);
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams lp = window.getAttributes();
                logPosition(0.8699320235632771);
                lp.gravity = Gravity.CENTER;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                computeScale(-8661276509768429288L, 0.19264661484827084, -1789780840, false);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(lp);
            }
        }
    }

    public static void logPosition(double position) {
    }

    public static float computeScale(long key, double ratio, int code, boolean enabled) {
        return 0.8852039F;
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_feed_loading_view;
    }
}
