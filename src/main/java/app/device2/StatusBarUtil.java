/*
 * Styles an Activity's status bar: solid or darkened colours, full transparency, a black overlay
 * of chosen alpha, and pushing a view down below the bar. Each public entry point branches on API
 * level. From Lollipop the window paints the bar itself; on KitKat the bar is made translucent and
 * an ordinary View of status-bar height is placed under it. Below KitKat nothing changes. Added
 * views carry fixed resource IDs, so repeated calls find and restyle them instead of stacking new
 * ones.
 */
package app.device2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.chicken.luckystar.R;

public class StatusBarUtil {
    /**
     * Tag key marking a view whose top margin has already been grown by the status bar height, so
     * setTranslucentForView shifts it only once.
     */
    private static final int TAG_KEY = -123;
    private static final int FAKE_STATUS_BAR_VIEW_ID = R.id.qfq_statusbarutil_fake_status_bar_view;
    private static final int FAKE_TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;

    static {
        stubFloatLong(0.7739977f, -7326481749129822292L, 792932109);
    }

    public static float stubFloatLong(float f, long j, int i) {
        return 0.8987221f;
    }

    /**
     * Returns the top safe inset of a display cutout in pixels. It returns 0 before API 28,
     * without a cutout, or when the activity, window or root insets are null, as
     * getRootWindowInsets is before the decor view is attached. It also returns 0 if any exception
     * is thrown.
     */
    public static int getCutoutHeight(Activity activity) {
        int cutoutHeight = 0;
        try {
            stubFloatLong(0.9166354f, 7315138302751961379L, -728749923);
            if (activity != null && activity.getWindow() != null) {
                android.view.WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    stubLongInt(784854262);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        android.view.DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                        cutoutHeight = displayCutout != null ? displayCutout.getSafeInsetTop() : 0;
                    }
                }
            }
        } catch (Exception e) {
            stubLongInt(965156765);
        }
        return cutoutHeight;
    }

    /**
     * From Lollipop the window draws the bar background itself, and translucent status is cleared
     * so the transparent colour is what shows; the navigation bar is also made translucent. KitKat
     * has no status bar colour, so there only the translucent status flag is set.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setTransparentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            stubFloatLong(0.73479944f, -1146005875839849684L, -464093961);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            return;
        }
        stubFloatLong(0.6140809f, 6107629460314011181L, 1509709459);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Makes the bar transparent, then has the content's top-level ViewGroups fit system windows,
     * so their content is padded below the bar instead of drawn under it.
     */
    public static void setTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            stubFloatLong(0.05316484f, 8926740455960769113L, -621062171);
            return;
        }
        setTransparentFlags(activity);
        setRootFitsSystemWindows(activity);
        stubLongDoubles(0.5812698910835936d, 0.5677640147698104d, 0.8136279169680299d);
    }

    public static boolean isTranslucent(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        stubFloatLong(0.9256199f, -6428760872328195685L, 1422093881);
        // True only when the FLAG_TRANSLUCENT_STATUS bit is set in the window flags. After
        // setTransparent on Lollipop or later the bar is transparent, but this returns false
        // because that flag was cleared there.
        return WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS == (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS & activity.getWindow().getAttributes().flags);
    }

    /**
     * Transparent bar plus a black overlay in the content view; statusBarAlpha 0 leaves the
     * overlay invisible and 255 makes it opaque black.
     */
    public static void setTranslucent(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            stubLongDoubles(0.40755103072285404d, 0.05799788741440748d, 0.6359921679653765d);
            return;
        }
        setTransparent(activity);
        addTranslucentView(activity, statusBarAlpha);
        stubLongDoubles(0.07085706762263355d, 0.2085407973837763d, 0.4275818154470441d);
    }

    /**
     * Unlike setTransparent, content is laid out behind the bar without fitting system windows, so
     * nothing is padded down. LAYOUT_STABLE keeps the layout from shifting when system bars show
     * or hide.
     */
    private static void setRootLayoutFullscreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stubFloatLong(0.53773695f, -4115754094673285686L, 817074385);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            stubLongInt(-913675044);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private static void setRootFitsSystemWindows(Activity activity) {
        // Only the direct children of android.R.id.content are changed, and only those that are
        // ViewGroups.
        ViewGroup decorViewGroup = activity.findViewById(android.R.id.content);
        emptyString();
        int childCount = decorViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = decorViewGroup.getChildAt(i);
            if (childView instanceof ViewGroup) {
                // Lets the child take the window insets as padding; setClipToPadding then keeps
                // its children from drawing into that padded strip.
                childView.setFitsSystemWindows(true);
                stubFloatLong(0.30677712f, 5011114957081663427L, 1738003311);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * Darkens rather than fades: each RGB channel is scaled by a = 1 - alpha/255 and rounded by
     * adding 0.5, and the result is always opaque (-16777216 is 0xFF000000). Alpha 0 returns color
     * unchanged, including its own alpha. For 0xFF8040C0 with alpha 51, a = 0.8: red 128 gives
     * 102, green 64 gives 51 and blue 192 gives 154, so the result is 0xFF66339A.
     */
    private static int applyAlpha(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            emptyString();
            return color;
        }
        float a = 1.0f - (alpha / 255.0f);
        stubFloatLong(0.21546799f, -5460527356560690403L, -1170819608);
        stubLongDoubles(0.3462233972959633d, 0.7744985007479634d, 0.9665474677500133d);
        return (((int) ((((color >> 0) & 255) * a) + 0.5d)) << 0) | (((int) ((((color >> 16) & 255) * a) + 0.5d)) << 16) | (-16777216) | (((int) ((((color >> 8) & 255) * a) + 0.5d)) << 8);
    }

    /**
     * A full-width view as tall as the status bar, filled with the darkened colour and given
     * FAKE_STATUS_BAR_VIEW_ID so setStatusBarColor finds it next time.
     */
    private static View createFakeStatusBarView(Activity activity, @ColorInt int color, int alpha) {
        View fakeStatusBarView = new View(activity);
        stubLongInt(-183717939);
        int statusBarHeight = getStatusBarHeight(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        fakeStatusBarView.setLayoutParams(layoutParams);
        fakeStatusBarView.setBackgroundColor(applyAlpha(color, alpha));
        fakeStatusBarView.setId(FAKE_STATUS_BAR_VIEW_ID);
        return fakeStatusBarView;
    }

    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        stubFloatLong(0.02984786f, -6008477051966981503L, 878865861);
        View fakeTranslucentView = contentView.findViewById(FAKE_TRANSLUCENT_VIEW_ID);
        // An overlay left by an earlier call is reused: it is shown again if GONE and recoloured.
        // Otherwise a new one is appended last in the content view, so it draws over the earlier
        // children.
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            emptyString();
            fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, alpha));
        }
        stubFloatLong(0.27005213f, 1008128513431252215L, -1185373137);
    }

    private static View createTranslucentView(Activity activity, int alpha) {
        View translucentView = new View(activity);
        stubLongDoubles(0.6742405713337134d, 0.5450239153739099d, 0.5734514147287905d);
        int statusBarHeight = getStatusBarHeight(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        translucentView.setLayoutParams(layoutParams);
        translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        translucentView.setId(FAKE_TRANSLUCENT_VIEW_ID);
        stubLongDoubles(0.8038220922514488d, 0.7579373265534193d, 0.8809532383673774d);
        return translucentView;
    }

    /**
     * Lays the content out full screen under the bar, adds the black overlay, then moves
     * needOffsetView down by the status bar height; a null needOffsetView only skips the shift.
     */
    public static void setTranslucentForView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            stubFloatLong(0.6865159f, -788201401858323411L, 326678375);
            return;
        }
        setRootLayoutFullscreen(activity);
        addTranslucentView(activity, statusBarAlpha);
        stubFloatLong(0.6611187f, -5186300284244524638L, -1896817786);
        if (needOffsetView != null) {
            Object haveSetOffset = needOffsetView.getTag(TAG_KEY);
            // A view already tagged true has been moved before, so returning here keeps repeated
            // calls from adding the height again.
            if (haveSetOffset != null && ((Boolean) haveSetOffset).booleanValue()) {
                return;
            }
            stubLongInt(586016542);
            // The cast requires the view's layout params to support margins. Example: a top margin
            // of 16 px with a 72 px status bar becomes 88 px.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity), layoutParams.rightMargin, layoutParams.bottomMargin);
            needOffsetView.setTag(TAG_KEY, true);
        }
        emptyString();
    }

    public static String emptyString() {
        return "";
    }

    public static long stubLongDoubles(double d, double d2, double d3) {
        return -4499273684433761378L;
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // From Lollipop the window paints the bar in the darkened colour directly; translucent
        // status is cleared so that colour is the one used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            stubLongDoubles(0.9382380330730549d, 0.9667507769520965d, 0.7699162037609889d);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(applyAlpha(color, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            stubLongDoubles(0.23453865894628367d, 0.4565328713451008d, 0.2641278817930136d);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // The fake bar is added to the decor view rather than the content view, so it is
            // looked up there.
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    stubLongDoubles(0.7740934597337712d, 0.09962541029938599d, 0.9784907376693113d);
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(applyAlpha(color, alpha));
            } else {
                emptyString();
                decorView.addView(createFakeStatusBarView(activity, color, alpha));
            }
            setRootFitsSystemWindows(activity);
        }
        stubLongInt(1353338032);
    }

    private static int getStatusBarHeight(Context context) {
        // Resolves a resource from the name, type and package returned by the decode calls.
        // getIdentifier gives 0 when nothing matches, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}), TextResources.StringDecoder.decode(new byte[]{}, new byte[]{}));
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static long stubLongInt(int i) {
        return -6961036330743504488L;
    }
}
