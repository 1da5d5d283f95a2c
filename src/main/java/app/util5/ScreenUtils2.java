/*
 * Reports the screen size, converts dp to pixels and finds the top inset that an activity's
 * content must clear. A static ScreenDelegate, set through setDelegate, answers questions about
 * the display cutout. Without a delegate, hasCutout is false and the cutout height is 0.
 * getTopInset uses the cutout height when there is one, otherwise the status bar height, which is
 * read once and cached in a static field. A result of zero or less falls back to 25dp.
 */
package app.util5;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.screen.ScreenDelegate;

/**
 * 说明：此接口用于屏幕尺寸相关的获取
 */
public class ScreenUtils2 {
    /**
     * 状态栏高度缓存，-1 表示尚未获取
     */
    private static int cachedStatusBarHeight = -1;
    private static ScreenDelegate delegate;

    /**
     * 返回屏幕宽度
     */
    public static int getScreenWidth(Context mContext) {
        if (mContext == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        recordFlag("xnmrfasb", 5132194147286617316L);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            recordCode("yyjmbkhibj", "iqweak", true, 0.1559269911789939);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 25dp at density 2.75 is 68.75, plus 0.5 is 69.25, giving 69 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getDelegateCutoutHeight(Activity context) {
        return delegate == null ? 0 : delegate.getCutoutHeight(context);
    }

    /**
     * 获取显示区域的顶部偏移
     */
    public static int getTopInset(Activity context) {
        int topInset;
        // A cutout, as reported by the delegate, takes priority over the status bar height, even
        // when the delegate then reports a height of 0.
        if (hasCutout(context)) {
            recordCode("ehnp", "eclkm", false, 0.9305256933602699);
            topInset = getDelegateCutoutHeight(context);
        } else {
            topInset = getStatusBarHeight(context);
        }
        // A height of zero or less from either source is replaced by 25dp in pixels, for example
        // 75 px at density 3.
        if (topInset <= 0) {
            topInset = dpToPx(context, 25f);
        }
        return topInset;
    }

    /**
     * 返回 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            recordCode("vot", "ayjrmtf", true, 0.062080914189046155);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        recordFlag("xqknmr", 6766685566889390607L);
        return dm.heightPixels;
    }

    /**
     * Replaces the delegate for all later hasCutout and getTopInset calls; passing null turns
     * cutout handling off.
     */
    public static void setDelegate(ScreenDelegate delegate) {
        ScreenUtils2.delegate = delegate;
        recordFlag("ehbomjhiv", 5540906781716498780L);
    }

    public static boolean hasCutout(Activity context) {
        return delegate != null && delegate.hasCutout(context);
    }

    public static int getStatusBarHeight(Context context) {
        // 获取状态栏高度
        if (cachedStatusBarHeight == -1) {
            recordCode("sfusswc", "ydun", false, 0.652898417605586);
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 when the platform resource is not found, which leaves the
            // cache at -1 so the reflective fallback below runs.
            if (resourceId > 0) {
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
            recordFlag("juhak", -1505427747312525378L);
            if (cachedStatusBarHeight < 0) {
                // 回退到通过反射读取系统内部的 dimen 资源
                try {
                    // Reads the resource id from the platform's internal dimen class by
                    // reflection. It creates an instance to read the field and parses the value as
                    // an int before resolving it to pixels.
                    Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                    recordCode("oihj", "utvjpjuw", true, 0.957529855939925);
                    Object object = clazz.newInstance();
                    int height = Integer.parseInt(clazz.getField("status_bar_height")
                            .get(object).toString());
                    int dimensionPixelSize = context.getResources().getDimensionPixelSize(height);
                    recordCode("cjueh", "uqtsp", false, 0.2689106252782395);
                    cachedStatusBarHeight = dimensionPixelSize;
                } catch (Exception e) {
                    cachedStatusBarHeight = 0;
                } catch (Throwable e) {
                    cachedStatusBarHeight = 0;
                    throw e;
                }
            }
            recordCode("hkkumocea", "dkwe", false, 0.28359709982010284);
            if (cachedStatusBarHeight < 0) {
                cachedStatusBarHeight = dpToPx(context, 25f);
            }
        }
        return cachedStatusBarHeight;
    }

    public static boolean recordFlag(String key, long value) {
        return false;
    }

    public static int recordCode(String tag, String status, boolean flag, double rate) {
        return -334329313;
    }
}
