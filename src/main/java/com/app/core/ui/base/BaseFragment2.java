/*
 * Base for fragments: onCreateView inflates getContentLayoutId into rootView, pads the toolbar (or
 * the root) for the status bar and creates the handler. It then calls the subclass
 * onCreateView(Bundle) and observeData. A visibility flag, kept by onResume, onPause,
 * onHiddenChanged and setUserVisibleHint through updateVisible, gates a serial task queue. A
 * runner posted 300 ms after postTask runs the head task only while visible and, when
 * requiresLogin is true, logged in. The task must call scheduleFinishTask to advance the queue.
 * When login is required, observeData watches UserCenterViewModel.loggedIn and restarts the queue
 * once it reports true.
 */
package com.app.core.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.core.R;
import com.app.main.ui.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import app.util5.ScreenUtils2;

import app.home.UserCenterViewModel;

/**
 * Fragment基类
 *
 */
@SuppressWarnings("deprecation")
public abstract class BaseFragment2 extends Fragment {

    /**
     * Created in onCreateView, so postTask or scheduleFinishTask called before the view exists
     * fails on null.
     */
    public Handler handler;
    /**
     * Kept until onDestroy, not onDestroyView; findViewById returns null before inflation and
     * after onDestroy.
     */
    public View rootView;
    public boolean visible;
    public SwipeRefreshLayout swipeLayout;

    /**
     * 0 means idle; 1 means a runner is posted or the head task is running.
     */
    private int queueState;
    private List<Runnable> pendingTasks = new ArrayList<Runnable>();

    public BaseFragment2() {
    }

    /**
     * 是否需要登录才能执行任务
     * 默认不需要登录，子类可重写返回true
     */
    public boolean requiresLogin() {
        return false;
    }

    /**
     * Only an actual change reaches onFragmentVisible, so onResume followed by
     * setUserVisibleHint(true) schedules the queue only once.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * 是否应用padding到toolbar
     */
    @Deprecated
    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * If login is required and missing, the queue goes idle at 0; onObservedChange restarts it
     * after login.
     */
    private boolean canRunTask() {
        if (!visible || pendingTasks.size() <= 0) {
            queueState = 0;
            return false;
        }

        // 检查登录状态
        if (requiresLogin() && !UserCenterViewModel.getInstance().isLoggedIn()) {
            queueState = 0;
            return false;
        }

        return true;
    }

    /**
     * Proceeds only on a true value, then removes every loggedIn observer for the view owner,
     * including ones a subclass may have added, before rescheduling.
     */
    private void onObservedChange(Boolean needLogin) {
        if (needLogin != null && needLogin) {
            // 移除observer并执行任务
            UserCenterViewModel.getInstance().loggedIn.removeObservers(getViewLifecycleOwner());
            scheduleRunTask();
        }
    }

    /**
     * Fragment布局ID - 子类必须实现
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Same rule as the activity queue: acts only in state 1, removes the finished head and
     * schedules the next task.
     */
    private void finishCurrentTask() {
        if (queueState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
            }
            queueState = 0;
            scheduleRunTask();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        // The unchecked cast means a wrong target type fails with ClassCastException where the
        // result is assigned.
        return rootView != null ? (T) rootView.findViewById(id) : null;
    }

    private void runTask() {
        if (canRunTask()) {
            try {
                // The head is not removed here; if it throws, the state returns to 0 and the same
                // task runs again on the next schedule.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                queueState = 0;
                return;
            }
        }
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    private void applyToolbarPadding() {
        if (shouldApplyPadding() && isToolbarEnabled()) {
            View toolbar = findToolbarViewInternal();
            applyStatusBarPadding(toolbar);
        }
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * 是否启用工具栏
     */
    public boolean isToolbarEnabled() {
        return true;
    }

    public boolean isFragmentDestory() {
        // True if any check says the fragment is no longer usable: not added, detached, without an
        // activity, or with its activity finishing or destroyed.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String text) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container, since the framework adds the returned view itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        applyToolbarPadding();
        handler = new Handler();
        // The subclass hook runs after the handler exists, so it may call postTask; observeData
        // follows, once the subclass views are set up.
        onCreateView(savedInstanceState);
        observeData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        // Stops the login observation when the view is torn down, since it was registered for the
        // view lifecycle.
        UserCenterViewModel.getInstance().loggedIn.removeObservers(getViewLifecycleOwner());
        super.onDestroyView();
    }

    public void onFragmentVisible(boolean visible) {
        // A subclass override must call super; otherwise the queue is not restarted when the
        // fragment becomes visible.
        this.visible = visible;

        if (this.visible) {
            scheduleRunTask();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    /**
     * 获取当前页面名称
     * 基于类名自动生成，无需子类重写
     *
     * @return 页面名称，默认使用类名
     */
    public String getPageName() {
        return this.getClass().getName();
    }

    public void initSwipeRefresh() {
        swipeLayout = findViewById(R.id.swipeLayout);
        if (swipeLayout != null) {
            // Pull-to-refresh starts disabled; stopRefreshing enables it once the first load ends.
            swipeLayout.setEnabled(false);
            swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    /**
     * 视图创建后的初始化 - 子类必须实现
     *
     * @param savedInstanceState 保存的状态
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    public void applyStatusBarPadding(View toolbar) {
        if (toolbar == null) {
            return;
        }
        // Adds the inset to the current top padding, e.g. 0 with an inset of 24 becomes 24; a
        // second call would add it again.
        toolbar.setPadding(toolbar.getPaddingStart(), toolbar.getPaddingTop() + ScreenUtils2.getTopInset(getActivity()), toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    /**
     * 观察数据变化 - 子类可重写，默认自动处理登录状态观察
     */
    public void observeData() {
        // 只有需要登录时才观察
        if (requiresLogin()) {
            UserCenterViewModel.getInstance().loggedIn.observe(getViewLifecycleOwner(), this::onObservedChange);
        }
    }

    public View findToolbarViewInternal() {
        View llToolbar = findViewById(R.id.ll_toolbar);
        if (llToolbar == null) {
            llToolbar = findViewById(R.id.view_toolbar);
        }

        // Falls back to rootView, so the status bar padding lands on the layout root when no
        // toolbar id is present.
        return llToolbar != null ? llToolbar : rootView;
    }

    public TitleBar setupToolbar(String title, boolean showBackButton, @DrawableRes int backIconRes) {
        TitleBar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            TextView titleView = toolbar.getTitleTv();
            if (titleView != null) {
                titleView.setText(title);
            }
            if (showBackButton) {
                toolbar.setNavigationBack(backIconRes, this::onBackClicked);
            }
        }
        return toolbar;
    }

    public void scheduleRunTask() {
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }

        if (queueState == 0) {
            queueState = 1;

            handler.postDelayed(new Runnable() {

                @Override
                public void run() {

                    runTask();
                }
            }, 300);
        }
    }

    public void startRefreshing() {
        // Needs swipeLayout from initSwipeRefresh, since it is used here without a null check.
        swipeLayout.measure(0, 0);
        swipeLayout.setRefreshing(true);
    }

    /**
     * 公共方法：移除内容区域的视图
     *
     * @param contentView 要移除的内容视图
     */
    public void removeContentView(View contentView) {
        // Assumes the inflated root is a ViewGroup; any other root type fails the cast.
        if (rootView != null && contentView != null) {
            ((ViewGroup) rootView).removeView(contentView);
        }
    }

    public void scheduleFinishTask() {
        // Must be called by the running task; after 100 ms it removes the head only if the state
        // is still 1.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                finishCurrentTask();
            }
        }, 100);
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        TitleBar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuRes);
        }
    }

    public void postTask(Runnable task) {
        pendingTasks.add(task);
        scheduleRunTask();
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @ColorInt
    public int getColorCompat(@ColorRes int id) {
        // Resolves theme attributes against the activity theme, or with no theme once the fragment
        // is detached.
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    public void stopRefreshing() {
        if (swipeLayout != null) {
            // Enabling here turns on pull-to-refresh, which initSwipeRefresh left off.
            swipeLayout.setEnabled(true);
            swipeLayout.setRefreshing(false);
        }
    }
}
