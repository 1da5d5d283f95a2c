/*
 * Shows a small overlay screen with the app icon at the bottom of the display, and the overlay
 * closes itself after five seconds. NotificationPermissionActivity calls launchGuide 800 ms after
 * opening the system notification settings, so the overlay appears over that screen. initPage
 * reshapes the window into a full-width, content-high strip anchored bottom-left that neither
 * takes focus nor blocks touches outside it. It then schedules closeGuide on the inherited
 * handler.
 */
package app.permission.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.pub.main.R;
import com.app.core.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {

    public static void launchGuide(Activity context) {
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        guideTimeout(0.917501345670497, 0.8622696F);
        // EXCLUDE_FROM_RECENTS keeps this short-lived overlay out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        computeGuideCode(0.33389193F, "frsx");
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Non-focusable plus not-touch-modal lets key input and touches outside the strip reach
        // the window behind, so the user can still work the settings screen underneath.
        attributes.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE + WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        computeGuideCode(0.28428656F, "enfcpxbwly");
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        isGuideShown(-1146656365, 7935553256152588367L, -8670700041819742672L);

        ImageView headerIconView = findViewById(R.id.notification_large_icon);
        // The launcher icon is looked up by its resource name at runtime rather than through R.
        headerIconView.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // Five seconds (5 * 1000 ms) after setup the overlay finishes itself with no user action.
        handler.postDelayed(() -> {
            closeGuide();
        }, 5 * 1000);
    }

    private void closeGuide() {
        finish();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    public static void logGuideEvent(int code, String tag, boolean enabled) {
    }

    public static int computeGuideCode(float seedA, String tag) {
        return 958479526;
    }

    public static boolean isGuideShown(int code, long seedA, long seedB) {
        return true;
    }

    public static long guideTimeout(double seed, float ratio) {
        return 822639459574009459L;
    }

    public static boolean shouldShowGuide(float seedA, double seedB, double seedC, int code) {
        return false;
    }
}
