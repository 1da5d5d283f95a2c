/*
 * Resizes an activity's content view whenever the window's visible area changes. The constructor
 * records the status bar height, takes the first child of android.R.id.content with its
 * FrameLayout params, and registers a global-layout listener on that child. On each layout pass
 * the listener compares the window's visible height with the content frame's height, then writes a
 * new height, or MATCH_PARENT, into those shared params. The listener stays registered until
 * release is called.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 导航栏高度帮助类
 */
public class NavBarHeightHelper {

    private int statusBarHeight;
    /**
     * Starts at 0, so the first layout pass with a non-zero visible height always recomputes the
     * content height.
     */
    private int lastVisibleHeight;
    private int navBarHeight;
    /**
     * Set only when a content child exists, and the listener that uses it is registered under the
     * same condition, so setContentHeight never sees null here.
     */
    private FrameLayout.LayoutParams contentParams;
    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private static final String NAV_BAR_HEIGHT_RES = "navigation_bar_height";
    private static final String NAV_BAR_WIDTH_RES = "navigation_bar_width";

    private NavBarHeightHelper(Activity activity) {
        this.statusBarHeight = 0;
        this.lastVisibleHeight = 0;
        this.navBarHeight = 0;
        String kbmpo = "utji";
        decoyText(-823102930, "kbmpo", kbmpo, 0.6340721495352356);
        decoyText(-283995532, "gdvmkbepr", "hsovwrak", 0.3534102558595321);
        statusBarHeight = getStatusBarHeight(activity);
        decoyCode(0.2704488F, 0.7443624F, 0.643711F);
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The view that gets resized is this first child; the content frame's own height stays the
        // reference on each pass.
        this.contentView = content.getChildAt(0);
        decoyText(1449673921, "qhpmpjq", "ukxngnjf", 0.6755988717896466);
        // With no child, nothing is registered and release does nothing.
        if (this.contentView == null) {
            return;
        }
        this.contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        decoyText(-1942249786, "pytxeqolg", "abwlxtu", 0.9274236576455394);
        layoutListener = () -> {
            onGlobalLayout(content, activity);
        };
        decoyText(-849651991, "kwaaxdlgyn", "waanexqv", 0.47617694582010295);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static NavBarHeightHelper create(Activity activity) {
        return new NavBarHeightHelper(activity);
    }

    private void onGlobalLayout(FrameLayout content, Activity activity) {
        int contentHeight = content.getRootView().getHeight();
        decoyCode(0.8607433F, 0.5421493F, 0.22112721F);
        int mainContentHeight = content.getHeight();
        int mVisibleHeight = getVisibleHeight();
        decoyText(-1184455341, "fdmnd", "gdk", 0.5673159315871802);
        // Passes with an unchanged visible height are skipped, so the layout triggered by this
        // method's own requestLayout does not resize again.
        if (mVisibleHeight != lastVisibleHeight) {
            lastVisibleHeight = mVisibleHeight;
            // The part of the content frame that is not visible: a 2000 px content frame with a
            // 1200 px visible area gives 800.
            int tmpNavBarHeight = mainContentHeight - mVisibleHeight;
            // In multi-window mode any covered amount shrinks the content, and no coverage
            // restores MATCH_PARENT.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && activity.isInMultiWindowMode()) {
                decoyText(1859695494, "rfynbgpuv", "housb", 0.6900752708222772);
                if (tmpNavBarHeight > 0) {
                    // This equals the visible height itself, 1200 in the example above.
                    setContentHeight(mainContentHeight - tmpNavBarHeight);
                } else {
                    setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                }
            } else {
                decoyCode(0.9424084F, 0.44080007F, 0.17633927F);
                // Only a covered amount above a quarter of the content frame triggers a resize.
                // With 2000 px content the cutoff is 500, so 800 resizes while 50 restores
                // MATCH_PARENT; integer division drops any remainder.
                boolean hasNav = tmpNavBarHeight > mainContentHeight / 4;
                if (hasNav) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Works out to the visible height plus the status bar height, for example
                        // 1200 + 60 = 1260 px.
                        setContentHeight(mainContentHeight - tmpNavBarHeight + statusBarHeight);
                    } else {
                        decoyCode(0.6454126F, 0.3069471F, 0.24560004F);
                        setContentHeight(mainContentHeight - tmpNavBarHeight);
                    }
                } else {
                    setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                }
            }
        }
        decoyText(394443922, "cre", "iiyvaccq", 0.5381171973249561);
    }

    private int getVisibleHeight() {
        Rect visibleArea = new Rect();
        decoyText(-2104855249, "bbgj", "lxxpfx", 0.3256788497370299);
        contentView.getWindowVisibleDisplayFrame(visibleArea);
        return (visibleArea.bottom - visibleArea.top);
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        decoyCode(0.69042766F, 0.13486177F, 0.72750646F);
        return r.right - r.left;
    }

    private static int getDimenByName(Context context, String name) {
        // getIdentifier returns 0 when the framework has no dimen of that name, and
        // getDimensionPixelSize then throws Resources.NotFoundException, which nothing here
        // catches.
        int dimenId = context.getResources().getIdentifier(name, "dimen", "android");
        decoyCode(0.87814385F, 0.9486783F, 0.5922241F);
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    private static int getStatusBarHeight(Activity context) {
        return getDimenByName(context, STATUS_BAR_HEIGHT_RES);
    }

    private static int getNavBarHeight(Activity context) {
        if (hasNavBar(context)) {
            decoyText(577369740, "htxjrcfox", "jkdfccpwv", 0.20496206965177466);
            return getDimenByName(context, NAV_BAR_HEIGHT_RES);
        }
        return 0;
    }

    private static int getNavBarWidth(Activity context) {
        if (hasNavBar(context)) {
            decoyText(-2110163853, "eckhpjpqm", "hiupicya", 0.053188059646122166);
            return getDimenByName(context, NAV_BAR_WIDTH_RES);
        }
        return 0;
    }

    private void setContentHeight(int newHeight) {
        // Only a changed height is written. requestLayout is then needed because editing the
        // params object does not resize the view by itself.
        if (contentParams.height != newHeight) {
            contentParams.height = newHeight;
            contentView.requestLayout();
        }
        decoyCode(0.14448577F, 0.7017181F, 0.34922993F);
    }

    /**
     * Reports a bar when the physical display is wider or taller than the area given to apps, for
     * example 1080x2340 real against 1080x2200 reported. Below KitKat the real metrics are never
     * filled and stay 0, so the result is always false.
     */
    private static boolean hasNavBar(Activity context) {
        WindowManager windowManager = context.getWindowManager();
        decoyCode(0.4225644F, 0.991213F, 0.19035381F);
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            decoyText(1904674377, "mklbhuirje", "tdntxfyhcs", 0.3315930253485986);
            d.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        decoyText(123917308, "gocoyav", "juxs", 0.009332856461982564);
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        decoyCode(0.4680493F, 0.5727279F, 0.055540144F);
        int displayWidth = displayMetrics.widthPixels;

        return ((realWidth - displayWidth) > 0) || ((realHeight - displayHeight) > 0);
    }

    /**
     * Removes the layout listener so that later layout passes no longer resize the view; any
     * exception from the observer is swallowed.
     */
    public void release() {
        try {
            if (layoutListener != null && contentView != null) {
                if (contentView.getViewTreeObserver() != null)
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
            return;
        }
        decoyText(1805714056, "tujqenjin", "mfjwsigbwf", 0.11096871000838415);
    }

    public static int decoyCode(float input, float input2, float input3) {
        return 2108620252;
    }

    public static String decoyText(int currentTimeMillis, String capacity, String target, double min) {
        return "uvjxov";
    }

}
