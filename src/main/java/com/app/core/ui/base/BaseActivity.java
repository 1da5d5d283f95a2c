/*
 * Base for the app's activities: onCreate sets up the window for edge-to-edge drawing, fixes the
 * orientation and inflates the layout from getLayoutId. It then applies the background, toolbar
 * padding and back navigation before handing off to initPage. Subclasses steer this through
 * overridable hooks such as getBackgroundColors, canGoBack, getDefaultOrientation and
 * shouldFixFontScale. A serial task queue (postTask, scheduleRunTask, scheduleTaskFinish) runs one
 * Runnable at a time on the main handler, only while the activity is resumed. Each task must call
 * scheduleTaskFinish when done, or the queue stays on it.
 */
package com.app.core.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.app.core.R;
import com.app.main.ui.titlebar.TitleBar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util5.ScreenUtils2;
import app.util5.GradientDrawableUtils;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate after super.onCreate, so postTask or scheduleTaskFinish called before
     * then fails on null; onDestroy clears all its callbacks, dropping pending queue steps.
     */
    public Handler handler;
    /**
     * Set in onCreate before setContentView because adjustContentPadding reads it; moving the
     * assignment later would break that call.
     */
    public WeakReference<BaseActivity> weakActivity;
    /**
     * Starts true so the queue stays idle until the first onResume; canRunTask reads it when a
     * runner fires.
     */
    public boolean paused = true;

    @Deprecated
    public WeakReference<BaseActivity> selfRef;

    /**
     * Tasks in the order posted; the head stays in the list while it runs and is removed only by
     * finishCurrentTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<Runnable>();
    /**
     * 0 means no runner is posted and no task is running; 1 means a runner is posted or the head
     * task is in progress, which stops scheduleRunTask from posting a second runner.
     */
    private int queueState;

    public BaseActivity() {
    }

    /**
     * 是否允许导航返回
     *
     * @return true: 允许返回
     */
    public boolean isBackEnabled() {
        // When false, initToolbar leaves the TitleBar without a back icon; the back key and system
        // back still follow canGoBack.
        return true;
    }

    /**
     * Adds the status bar inset to the top padding of the toolbar container, or else of the
     * layout's root ViewGroup, so content drawn under the transparent status bar starts below it.
     * It adds to the current padding rather than setting it, so a second call doubles the shift:
     * paddingTop 8 with an inset of 24 becomes 32, then 56.
     */
    private void adjustContentPadding() {
        if (!isLegacyLayoutEnabled() || !isContentPaddingEnabled()) {
            return;
        }
        View targetView = findToolbarView();

        if (targetView == null) {
            // Fallback when neither toolbar id is present: the first child of the content frame is
            // the view inflated from getLayoutId, and a root that is not a ViewGroup is left
            // alone.
            ViewGroup rootView = findViewById(android.R.id.content);
            if (rootView.getChildCount() > 0) {
                View firstChild = rootView.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    targetView = firstChild;
                }
            }
        }

        if (targetView == null) {
            return;
        }

        targetView.setPadding(targetView.getPaddingStart(), targetView.getPaddingTop() + ScreenUtils2.getTopInset(weakActivity.get()), targetView.getPaddingEnd(), targetView.getPaddingBottom());
    }

    /**
     * 页面初始化方法 - 子类必须实现
     */
    public abstract void initPage(@Nullable Bundle savedInstanceState);

    public boolean isContentPaddingEnabled() {
        return true;
    }

    /**
     * Like the other two click handlers, this goes through onBackPressed, so canGoBack still
     * decides whether the page closes.
     */
    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * 页面布局ID - 子类必须实现
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * When true, overridePendingTransition(0, 0) in onCreate and finish replaces the default enter
     * and exit animations with none.
     */
    public boolean hasCustomTransition() {
        return false;
    }

    /**
     * Style of a page shown as a dialog, overridden by the dialog pages; 0 means none.
     */
    public int getDialogStyle() {
        return 0;
    }

    private void onNavigationIconClick(View view) {
        onBackPressed();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * 检测Activity是否使用透明/浮动主题（如对话框）
     */
    private boolean isWindowTranslucent() {
        // Reads the platform's internal Window styleable and asks the hidden
        // ActivityInfo.isTranslucentOrFloating about the current theme; if either reflective
        // lookup fails, the error is printed and the window is treated as opaque (false).
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    private void finishCurrentTask() {
        // Acts only while a task is in progress (state 1), so a stray or repeated finish call
        // cannot remove a task that has not run yet.
        if (queueState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
            }
            // Resetting to 0 before scheduleRunTask lets it post a runner for the next task, 300
            // ms later.
            queueState = 0;
            scheduleRunTask();
        }
    }

    /**
     * 页面是否可以返回 - 子类可重写
     *
     * @return true: 允许返回, false: 禁止返回
     */
    public boolean canGoBack() {
        return true;
    }

    private boolean canRunTask() {
        // Checked when a runner fires: if the activity paused in the meantime or the list is
        // empty, the state drops to 0 so the scheduleRunTask in onResume can start the queue
        // again.
        if (paused || pendingTasks.size() <= 0) {
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * 获取页面背景颜色数组 - 子类可重写
     * 用于设置页面背景及状态栏
     *
     * @return 颜色数组，如果返回null则不设置背景
     */
    public int[] getBackgroundColors() {
        // null or an empty array leaves the content background and status bar as they are;
        // applyContentBackground treats one color and several colors differently.
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the zero animation takes the place of the exit transition.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 字体缩放修复
     */
    @Override
    public Resources getResources() {
        // While the system font scale is not 1.0, every call builds a new configuration context
        // from setToDefaults, whose fontScale is 1.0, so sp sizes ignore the user's text-size
        // setting; getMainThemeColor also reads through this path.
        if (shouldFixFontScale() && super.getResources().getConfiguration().fontScale != 1.0f) {
            // 使用默认配置创建资源，忽略系统字体缩放
            Configuration config = new Configuration();
            config.setToDefaults(); // 重置所有配置
            Context newContext = createConfigurationContext(config);
            return newContext.getResources();
        }
        return super.getResources();
    }

    /**
     * 是否忽略系统字体缩放 - 子类可重写
     */
    public boolean shouldFixFontScale() {
        return true;
    }

    /**
     * Sets the private mActivityInfo orientation to unspecified through reflection, which drops a
     * fixed orientation given in the manifest; returns false if the hidden field cannot be
     * reached.
     */
    private boolean unlockActivityOrientation() {
        // 通过反射将 mActivityInfo 的屏幕方向重置为未指定
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // Clears the fixed orientation from the
            // activity info.
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // When canGoBack is false the press is swallowed, including presses that come from the
        // toolbar back handlers.
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }

        Window window = getWindow();
        if (window != null) {
            // Window set up before super.onCreate: the layout extends behind the status bar, and
            // the bar gets a real background in the main theme color, which applyContentBackground
            // may later replace.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getMainThemeColor());
        }
        super.onCreate(savedInstanceState);

        selfRef = new WeakReference<>(this);
        weakActivity = new WeakReference<>(this);
        handler = new Handler();

        // Android 8.0 (API 26) rejects a fixed orientation for translucent or floating activities,
        // so for such windows the manifest orientation is cleared instead of applying
        // getDefaultOrientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            unlockActivityOrientation();
        } else {
            // 当前方向与目标方向不同时才设置方向
            int currentOrientation = getRequestedOrientation();
            int targetOrientation = getDefaultOrientation();

            // Skips the request when the orientation already matches, e.g. portrait declared in
            // the manifest with the default portrait target.
            if (currentOrientation != targetOrientation) {
                setRequestedOrientation(targetOrientation);
            }
        }

        // The view tree must exist before the background, padding and toolbar lookups; initPage
        // runs last, so subclasses see a fully prepared page.
        setContentView(getLayoutId());
        applyContentBackground();
        adjustContentPadding();
        initToolbar();
        initPage(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops queued runners and finish callbacks so no task runs against a destroyed
            // activity.
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    /**
     * 返回键响应
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (!canGoBack()) {
                // Returning true consumes BACK, so the default handling never reaches
                // onBackPressed.
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A running task is not interrupted; the next runner sees paused and leaves the queue
        // idle.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts the queue that canRunTask left idle while the activity was paused.
        scheduleRunTask();
    }

    /**
     * 设置屏幕方向 - 安卓8.0透明主题Activity不设置
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same API 26 guard as in onCreate, so later calls, including those from subclasses, are
        // dropped for translucent or floating windows.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public void scheduleTaskFinish() {
        // Must be called by the running task; after 100 ms it removes the head and moves on, but
        // only if the state is still 1.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                finishCurrentTask();
            }
        }, 100);
    }

    public int getMainThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * 默认返回屏幕方向
     *
     * @return SCREEN_ORIENTATION_PORTRAIT: 竖屏, SCREEN_ORIENTATION_LANDSCAPE: 横屏
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; // 默认竖屏
    }

    /**
     * 初始化工具栏返回按钮
     *
     * @return 工具栏，未找到时返回null
     */
    public TitleBar initToolbar() {
        // Wires back navigation only on the TitleBar id; a plain Toolbar is handled by
        // setupBackNavigation instead.
        TitleBar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null && isBackEnabled()) {
            toolbar.setNavigationBack(getBackIconRes(), this::onNavigationClick);
        }
        return toolbar;
    }

    public View findToolbarView() {
        // Prefers the ll_toolbar container, then the TitleBar, else returns null;
        // adjustContentPadding pads whichever view comes back.
        View llToolbar = findViewById(R.id.ll_toolbar);

        if (llToolbar == null) {
            View viewToolbar = findViewById(R.id.view_toolbar);
            if (viewToolbar != null) {
                return viewToolbar;
            }
        }
        return llToolbar;
    }

    public void postTask(Runnable task) {
        // Adding while a task runs only appends, because the state is already 1; the new task
        // starts after the current one finishes.
        pendingTasks.add(task);
        scheduleRunTask();
    }

    public TextView findAndSetText(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * 设置工具栏返回按钮
     */
    public void setupBackNavigation() {
        // Falls back to an AndroidX Toolbar with id toolbar when there is no TitleBar; both routes
        // end in onBackPressed.
        TitleBar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationBack(getBackIconRes(), this::onBackButtonClick);
        } else {
            Toolbar defaultToolbar = findViewById(R.id.toolbar);
            if (defaultToolbar != null) {
                defaultToolbar.setNavigationIcon(getBackIconRes());
                defaultToolbar.setNavigationOnClickListener(this::onNavigationIconClick);
            }
        }
    }

    /**
     * 获取当前页面名称
     * 基于类名自动生成，无需子类重写
     *
     * @return 页面名称，默认使用完整类名
     */
    public String getPageName() {
        return this.getClass().getName();
    }


    /**
     * 设置内容区域背景及状态栏颜色
     */
    public void applyContentBackground() {
        int[] colors = getBackgroundColors();
        if (colors == null || colors.length <= 0) {
            return;
        }

        View contentView = findViewById(android.R.id.content);
        // One color gives a solid background and the same status bar color. Two or more give a
        // vertical gradient and a status bar color of 0, which as ARGB is fully transparent, so
        // the gradient shows behind the bar.
        if (colors.length == 1) {
            contentView.setBackgroundColor(colors[0]);
        } else {
            contentView.setBackground(GradientDrawableUtils.createVerticalGradient(colors));
        }

        if (getWindow() != null) {
            getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0);
        }
    }

    /**
     * 设置工具栏菜单点击监听
     *
     * @param listener 点击监听器
     * @param menuRes  菜单资源ID
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        TitleBar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuRes);
        }
    }

    @Deprecated
    public String getLegacyPageTitle() {
        return null;
    }

    @Deprecated
    public boolean isLegacyLayoutEnabled() {
        return true;
    }

    @Deprecated
    public boolean isFinishingOrDestroyedDeprecated() {
        return isFinishing() || isDestroyed();
    }

    public void scheduleRunTask() {
        // Empty list: the state goes back to idle and nothing is posted.
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }
        // Only one runner is posted at a time; posting two tasks back to back posts one runner,
        // and the second task waits for the first one's scheduleTaskFinish.
        if (queueState == 0) {
            queueState = 1;
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runPendingTask();
                }
            }, 300);
        }
    }

    public void setLightStatusBar(boolean light) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // Replaces the whole flag set; both branches keep the LAYOUT_FULLSCREEN and
            // LAYOUT_STABLE flags set in onCreate, and light adds LIGHT_STATUS_BAR for dark status
            // bar icons.
            if (light) {
                // 沉浸式效果，状态栏文字为黑色
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                // 标准模式，状态栏文字为白色
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * 清除工具栏返回按钮
     */
    public void clearToolbar() {
        // Undoes initToolbar or setupBackNavigation on whichever toolbar the layout has.
        TitleBar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.resetNavigation();
        } else {
            Toolbar defaultToolbar = findViewById(R.id.toolbar);
            if (defaultToolbar != null) {
                defaultToolbar.setNavigationIcon(null);
                defaultToolbar.setNavigationOnClickListener(null);
            }
        }
    }

    private void runPendingTask() {
        if (canRunTask()) {
            try {
                // Runs the head without removing it, and on success the state stays 1 until
                // scheduleTaskFinish. If the task throws, the state returns to 0 but the task
                // stays at the head, so the next scheduleRunTask runs it again.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
            }
        }
    }

    public void cancelViewAnimation(View view) {
        // Cancels the running animation and detaches it, so the view is not left with a stale
        // animation object.
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }
}
