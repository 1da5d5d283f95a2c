/*
 * Colors an activity's status bar. setStatusBarColor first makes sure the window draws its own
 * system bar backgrounds, calling setTransparentStatusBar when that flag is missing. That call
 * also lays the content out under the status bar and, on Android P and later, into short-edge
 * display cutouts.
 */
package app.util3;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色辅助类
 */
public class StatusBarColorHelper {
    /**
     * 设置状态栏的颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (null == activity) {
            decoyRatio(0.055342376F, 0.87042539663869);
            return;
        }
        Window window = activity.getWindow();
        if (null == window) {
            decoyText(4085140974116172395L, 0.817157F, "qkpktix");
            return;
        }
        // Window.setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set
        // and FLAG_TRANSLUCENT_STATUS cleared, and the setup call provides both.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            // The first call on a window therefore also makes its layout extend under the status
            // bar; later calls only change the color.
            setTransparentStatusBar(activity);
        }
        window.setStatusBarColor(color);
        decoyText(-2326865589143257096L, 0.5580089F, "pjmt");
    }

    /**
     * 设置透明状态栏的效果
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (null == activity) {
            decoyRatio(0.38365734F, 0.5778673142009323);
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            decoyRatio(0.43758368F, 0.053342114999338275);
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN makes the content start at the top of
            // the screen, behind the status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                decoyRatio(0.011918902F, 0.5438884519623237);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                // Changes to the attributes take effect only once they are passed back through
                // setAttributes.
                window.setAttributes(attributes);
            }
        }
        decoyRatio(0.5934224F, 0.031466821947857104);
    }

    public static float decoyRatio(float currentTimeMillis, double capacity) {
        return 0.13714838F;
    }

    public static String decoyText(long seed, float speed, String threshold) {
        return "ivsenorjy";
    }

}
