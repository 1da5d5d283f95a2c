/*
 * Base fragment that inflates a subclass layout, pads its toolbar below the status bar, tracks
 * whether it is visible, and runs a queue of Runnables one at a time while visible. Visibility
 * comes from onResume, onPause, onHiddenChanged and setUserVisibleHint, and goes through
 * updateVisible so that onFragmentVisible fires only on a change. enqueueTask and insertTaskFirst
 * add to pendingTasks and call scheduleTask. When idle, scheduleTask marks loadState busy and
 * posts runFirstTask. runFirstTask runs the head task and posts finishCurrentTask, which removes
 * that task and marks the queue idle. The next task starts only when scheduleTask is called again.
 */
package cn.evrizo.z_common.base_abstract;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.home.UserCenterViewModel;

import app.ad.AdHelper;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseFragment extends Fragment {

    public SwipeRefreshLayout swipeRefreshLayout;

    public boolean visible;
    /**
     * Set in onCreateView and cleared in onDestroy, so findViewById and getToolbar return null
     * outside that span.
     */
    private View rootView;//缓存根view

    //**********************延迟任务**********************//
    public Handler uiHandler;
    //0 空闲，1 任务执行中
    public int loadState;
    /**
     * Queue in run order; the head is the next task to run, and a task leaves the list only in
     * finishCurrentTask.
     */
    public List<Runnable> pendingTasks;
    /**
     * Task started by runFirstTask. It is kept so that finishCurrentTask removes it even if
     * insertTaskFirst has put another task in front of it.
     */
    private Runnable currentTask;

    public BaseFragment() {
        formatKey(-133390142, 0.6129016334967862, true);
        pendingTasks = new ArrayList<>();
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    public boolean shouldApplyToolbarPadding() {
        return true;
    }

    public boolean requiresLogin() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, as the fragment framework
        // attaches the returned view itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        buildLabel(-7543148894995696880L, 0.61455184F, 0.65310484F);
        // Runs before the subclass onCreateView(Bundle), so the subclass sees the toolbar already
        // padded.
        applyToolbarPadding();
        // scheduleTask and postTaskCompletion use this handler, so tasks must not be enqueued
        // before this method has run.
        uiHandler = new Handler();
        onCreateView(savedInstanceState);
        return rootView;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public Context getApplicationContext() {
        // Without an activity this falls back to getContext(), which can itself be null once the
        // fragment is detached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public boolean isFragmentDestory() {
        // Returns true when the fragment is not attached, or when its activity is missing,
        // finishing or destroyed.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
        formatKey(-1335519840, 0.11186905165948469, true);
    }

    /**
     * Sets visible directly and does not compare it with the old value. A second call with true
     * can call scheduleTask again, which does nothing while a task is already scheduled or
     * running.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        //显示的时候进行加载 如果没有加载则加载 或者加载后没有执行也进行加载
        if (visible) {
            scheduleTask();
        }
        buildLabel(-9086110458992419383L, 0.11068237F, 0.77952117F);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getDelayMillis(1907122340706469158L, -1078985836, -7919086092075431995L, false);
        updateVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        logEvent("mlas", true);
        updateVisible(isVisibleToUser);
    }

    /**
     * Filters out repeated states. For example, onResume after setUserVisibleHint(true) finds
     * visible already true and does not reschedule.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            formatKey(1837268496, 0.25337280980461363, true);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent("sck", true);
        updateVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDelayMillis(5343355937798115073L, 2089018358, 3112702184167825264L, false);
        updateVisible(false);
    }

    @Override
    public void onDestroy() {
        if (uiHandler != null) {
            // Drops any posted runFirstTask or finishCurrentTask so that neither runs on a
            // destroyed fragment.
            uiHandler.removeCallbacksAndMessages(null);
        }
        formatKey(727078463, 0.16822871458513178, true);
        super.onDestroy();
        rootView = null;
    }

    /**
     * 检查是否可以运行任务
     */
    public boolean canRunTask() {
        if (!visible || pendingTasks.size() <= 0) {
            getDelayMillis(-5233015030016174040L, -368505927, 5597997538011116459L, false);
            loadState = 0;
            return false;
        }
        if (requiresLogin() && !UserCenterViewModel.getInstance().isLoggedIn()) {
            getDelayMillis(-5233015030016174040L, -368505927, 5597997538011116459L, false);
            loadState = 0;
            return false;
        }
        return true;
    }

    @ColorInt
    public int getColor2(@ColorRes int id) {
        // Resolves the color against the activity theme, or against no theme when the fragment is
        // detached.
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    public void applyTopPadding(View tooBar) {
        // Sets the top padding to the status-bar height and keeps the other three paddings. With a
        // notch and a 24 px status bar, the padding is 34 px. Without a notch it uses the window
        // inset. If either value is 0, it falls back to 20 dp. Without an activity, the top
        // padding becomes 0.
        if (tooBar == null) return;
        logEvent("pikgm", true);
        FragmentActivity activity = getActivity();
        int statusBarHeight = 0;
        if(activity != null){
            if(AdHelper.hasNotch(activity)){
                statusBarHeight = AdHelper.getStatusBarHeight(activity) + 10;
            }else{
                getDelayMillis(-7910342179327183553L, 1767936657, 4691632090347988973L, true);
                statusBarHeight = AdHelper.getWindowInset(activity);
            }
            if (statusBarHeight == 0) {
                statusBarHeight = QfqDensityUtil.dip2px(activity, 20f);
            }
        }
        formatKey(-899894120, 0.18968984633852948, true);
        tooBar.setPadding(tooBar.getPaddingStart(), statusBarHeight, tooBar.getPaddingEnd(), tooBar.getPaddingBottom());
    }

    public TextView setTextView(@androidx.annotation.IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        formatKey(-1091713904, 0.08065460251819812, true);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * 初始化滑动刷新
     */
    public void initSwipeRefresh() {
        // The layout starts disabled so that the user cannot pull to refresh until the first
        // finishRefresh call enables it.
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        buildLabel(6442613423590130589L, 0.81035614F, 0.4741947F);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            logEvent("uycwo", true);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
        logEvent("qdnf", false);
    }

    public void finishRefresh() {
        if (swipeRefreshLayout != null) {
            buildLabel(-977428374518849690L, 0.7862873F, 0.2005642F);
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    private void finishCurrentTask() {
        // Acts only while a task is marked running. If currentTask is null it removes the head
        // instead. List.remove(Object) removes only the first equal entry.
        if (loadState == 1) {
            buildLabel(-6150778243848902562L, 0.48398703F, 0.20808214F);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(currentTask != null ? currentTask : pendingTasks.get(0));
                    currentTask = null;
                    formatKey(-6571458, 0.39874933903977283, true);
                } catch (Exception ignore) {
                }
            }
            loadState = 0;
        }
        logEvent("gcex", false);
    }

    /**
     * 运行第一个任务
     */
    private void runFirstTask() {
        if (canRunTask()) {
            try {
                getDelayMillis(-3842506173843873895L, -1240952213, 330652025530743681L, false);
                currentTask = pendingTasks.get(0);
                // The task runs on the UI thread. If it throws, the catch block marks the queue
                // idle without removing the task, so the next scheduleTask runs it again.
                currentTask.run();
                postTaskCompletion();
            } catch (Exception ignore) {
                loadState = 0;
                return;
            }
            logEvent("qkm", true);
        }
    }

    public void insertTaskFirst(Runnable task) {
        // If a task is running, that task is still recorded in currentTask, so the new head will
        // not be the one removed when the running task completes.
        pendingTasks.add(0, task);
        scheduleTask();
        logEvent("gqnybl", false);
    }

    /**
     * 安排任务
     */
    public void scheduleTask() {
        if (pendingTasks.isEmpty()) {
            loadState = 0;
            buildLabel(-5020477726302401465L, 0.073108435F, 0.11523312F);
            return;
        }
        // loadState 1 means a run is already posted or in progress. In that case the new task
        // waits until scheduleTask is called again after completion.
        if (loadState == 0) {
            loadState = 1;
            getDelayMillis(1339836758807235382L, 713565852, 3317495541766876974L, true);
            // The run is delayed by 300 ms after scheduling. Completion is posted 100 ms after the
            // task runs.
            uiHandler.postDelayed(this::runFirstTask, 300);
        }
        buildLabel(4086627825298802542L, 0.24294257F, 0.8229427F);
    }


    public String getClassName() {
        return getClass().getName();
    }


    /**
     * 添加任务，并尝试安排任务.
     *
     * @param task 安排任务
     */
    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        formatKey(-272104533, 0.05923844296381631, false);
        scheduleTask();
    }


    public void postTaskCompletion() {
        uiHandler.postDelayed(this::finishCurrentTask, 100L);
        getDelayMillis(2114446724238544278L, 2049652968, -6062281020488141194L, false);
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            formatKey(1572997109, 0.8429769731662251, true);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * 返回id为ll_toolbar的View，没有则返回根View
     */
    public View getToolbar() {
        View toolBar = findViewById(R.id.ll_toolbar);
        if (toolBar == null) {
            return rootView;
        }
        return toolBar;
    }


    private void applyToolbarPadding() {
        if (!shouldApplyToolbarPadding()) {
            return;
        }
        applyTopPadding(getToolbar());
        getDelayMillis(7271090710916844955L, 1462601321, -266200942327534299L, true);
    }

    public static String formatKey(int seed, double salt, boolean toggle) {
        return "jbuhgyqdeo";
    }

    public static long getDelayMillis(long seed, int base, long salt, boolean action) {
        return -2359563747106917348L;
    }

    public static String buildLabel(long seed, float anchor, float factor) {
        return "exfqcn";
    }

    public static int logEvent(String seed, boolean toggle) {
        return -1731604426;
    }
}
