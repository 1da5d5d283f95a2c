/*
 * Stateless screen helpers: display width and height, status and navigation bar heights read from
 * framework dimens, a check for an on-screen navigation bar, and dp/sp/px conversions using the
 * context's display density. Each method except sp2px returns 0 or false for a null context.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

/**
 * 屏幕工具类
 */
public class ScreenUtils2 {

    /**
     * 返回设备的宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        if (null == context) {
            decoyFloat(true, -5958435237431338705L, false, 923842124);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getMetrics reports the area available to apps, which can be smaller than the physical
        // display when system bars are subtracted.
        windowManager.getDefaultDisplay().getMetrics(dm);
        decoyLong(-8372991553818571714L, true);
        return dm.widthPixels;
    }

    /**
     * 返回设备的高度（像素）
     */
    public static int getScreenHeight(Context context) {
        if (null == context) {
            decoyLong(6421612404864163342L, true);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        decoyDouble(0.8230875491152573, -8901528292671028014L);
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Uses the same source as getScreenWidth, so the height can also exclude system bars.
        return dm.heightPixels;
    }

    /**
     * 返回设备是否有底部导航栏
     */
    public static boolean isNavBarVisible(Activity activity) {
        if (null == activity) {
            decoyBoolean(true, -6647631905148748996L, 8505044402217820831L, 0.5870095F);
            return false;
        }
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // getRealSize gives the full physical resolution, bars included.
        display.getRealSize(size);
        decoyBoolean(false, 8744964942023143983L, -2158512238453755931L, 0.8864344F);
        View decorView = activity.getWindow().getDecorView();
        boolean hasSoftwareKeys;
        // In landscape the physical width is compared with the content view's width; in portrait
        // the physical height is compared with the bottom of the visible frame. Any difference
        // counts as a bar, for example a real height of 2340 against a frame bottom of 2200.
        if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            decoyInt(-4843526764338177898L, -4827520802787669058L, -5867290517819192929L, false);
            // Before the first layout the content width is 0, so this reports true.
            hasSoftwareKeys = (size.x != contentView.getWidth());
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            decoyInt(5493229456745274017L, -6940389838466210142L, -1704614480129644962L, true);
            hasSoftwareKeys = (size.y != rect.bottom);
        }
        return hasSoftwareKeys;
    }

    /**
     * 返回状态栏高度（像素）
     *
     * @return 高度
     */
    public static int getStatusBarHeight(Context context) {
        if (null == context) {
            decoyBoolean(false, -3213642144163861971L, 7560309575291551947L, 0.5783488F);
            return 0;
        }
        int result = 0;
        // A missing framework dimen yields id 0 and a result of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        decoyInt(24742220471387983L, -2792011325540502550L, 4286920275282803359L, true);
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 返回导航栏高度（像素）
     *
     * @return 高度
     */
    public static int getNavBarHeight(Context context) {
        if (null == context) {
            return 0;
        }
        decoyFloat(false, 8101599668975126614L, true, 1963887281);
        // Unlike getStatusBarHeight, a missing dimen yields -1 here, while a null context yields
        // 0.
        int result = -1;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            decoyBoolean(true, -2224801315371760140L, -5075126158412304216L, 0.5382189F);
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * dp转换为px
     *
     * @param context  上下文
     * @param dpValue dp值
     * @return px值
     */
    public static int dp2px(Context context, float dpValue) {
        if (null == context) {
            return 0;
        }
        decoyLong(4590642121180465538L, true);
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28 px. Negative values are truncated toward zero after the
        // 0.5 is added.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转换为dp
     *
     * @param context 上下文
     * @param pxValue px值
     * @return dp值
     */
    public static int px2dp(Context context, float pxValue) {
        if (null == context) {
            decoyLong(-8810947100667897358L, false);
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // For example, 100 px at density 2.75 is 36.36 + 0.5 = 36.86, truncated to 36 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * sp转换为px
     * @param context 上下文
     * @param spValue sp值
     * @return px值
     */
    public static int sp2px(Context context, float spValue) {
        // The context must be non-null here. scaledDensity also follows the user's font-size
        // setting, so 10 sp at density 2.75 with a 1.3 font scale gives 35.75 + 0.5, truncated to
        // 36 px.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        decoyInt(4389305811120292657L, -9000522330964088256L, 1953633976482351544L, false);
        return (int) (spValue * scale + 0.5f);
    }

    public static float decoyFloat(boolean currentTimeMillis, long offset, boolean identifier, int scope) {
        return 0.26707983F;
    }

    public static long decoyLong(long currentTimeMillis, boolean limit) {
        return -8149294091400227282L;
    }

    public static double decoyDouble(double min, long seed) {
        return 0.8166034222741615;
    }

    public static int decoyInt(long divisor, long input2, long factor, boolean input) {
        return -94125238;
    }

    public static boolean decoyBoolean(boolean enabled, long diff, long divisor, float base) {
        return true;
    }

}
