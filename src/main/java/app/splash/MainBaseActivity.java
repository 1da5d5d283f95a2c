/*
 * Hosts the main screen once the splash is done. It runs startup work through a serial task queue:
 * queued tasks run one at a time from the head, and each task ends itself by calling
 * scheduleFinishTask, which removes it and starts the next one. The queue is gated by
 * queueRunAble, which is set in onSplashDone, and by the paused flag. Config listeners decide
 * whether to precache and later show the after-splash ads. Push-message intents are parsed both on
 * first launch and in onNewIntent, and service starts are held back while the process is in the
 * background.
 */
package app.splash;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.app.sdk.core.risk.RiskWarningActivity;

import com.tencent.smtt.sdk.WebView;

import lib.common.home.HomeActivity;
import app.permission.dialog.NotificationPermissionActivity;
import app.sdk.data.model.ApiResponse;
import app.sdk.data.model.UserInfo;
import app.sdk.data.model.AccountInfo;
import app.sdk.data.model.TitleDesc;
import app.sdk.core.privacy.PrivacyActivity;
import app.sdk.core.privacy.SplashManager;
import sdk.qfq.core.splash.ui.SplashActivity;
import dud7.fchrrbcowo9.jxgexqnbr7.settings.PermissionActivity;
import com.client.app.manager.LoginManager;

import app.client.core.module.web.page.WebFragment;
import app.base.main.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import ad.AdManager;

import app.util3.NavBarHeightHelper;

import lifecycle.ActivityLifecycleAdapter;

import app.home.UserCenterViewModel;

import sdk.api.AdModule;
import sdk.api.ServiceManager;

import app.model.StatisticsEvent;

import app.request.AdRequest;

import router.UrlRouter;

import callback.SplashListener;

import adcallback.FullscreenAdListener;
import adcallback.AppInitCallback;
import adcallback.InteractionAdListener;
import adcallback.InteractionAdCallback;
import adcallback.FullscreenAdCallback;

import app.webview.WebViewConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class MainBaseActivity extends HomeActivity {

    /**
     * Pending startup tasks; index 0 is the task currently running whenever queueState is 1.
     */
    private List<Runnable> queue = new ArrayList<>();

    /**
     * Slot where insertTask places its next task, counted from the head, so inserted tasks stay in
     * FIFO order ahead of later-queued work; it drops by one each time the head finishes.
     */
    private int insertIndex;

    /**
     * 队列任务状态,0：无任务，1：正常队列
     */
    private int queueState;

    /**
     * Static, so the risk warning can be queued and shown at most once per process, across
     * activity instances.
     */
    private static boolean riskIsShow;

    /**
     * Stays false until onSplashDone, so tasks added earlier just wait in the queue.
     */
    public boolean queueRunAble;

    /**
     * Tracks process-level ON_START/ON_STOP from ProcessLifecycleOwner, not this activity's own
     * state.
     */
    public boolean inForeground;

    private LifecycleObserver lifecycleObserver;

    public WeakReference<Activity> activityRef;

    /**
     * Becomes false when this instance is not the task root; in that case onDestroy leaves the
     * process-wide observers and pending services alone.
     */
    private boolean rootActivity = true;

    /**
     * Main-looper handler that carries all delayed queue steps; onDestroy clears its callbacks so
     * no queued step runs after destruction.
     */
    public Handler handler;

    public boolean paused;

    private NavBarHeightHelper navBarHelper;

    /**
     * Subclasses return true to pin the font scale at 1.0 regardless of the system setting.
     */
    public boolean isFontScaleFixed() {
        return false;
    }

    @Override
    public Resources getResources() {
        // When pinned and the user scale differs from 1.0 (for example 1.3), this returns
        // resources from a context built on default configuration values, so layouts render at
        // scale 1.0; a new context is created on every such call.
        if (isFontScaleFixed() && super.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            Context context = createConfigurationContext(newConfig);
            return context.getResources();
        }
        return super.getResources();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The handler and weak self-reference are set before super.initViews so they already exist
        // for the rest of this method and for the queue methods.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        navBarHelper = NavBarHeightHelper.create(activityRef.get());
        // The "shown" event is reported here only if privacy was already accepted; otherwise
        // onStartup may report it once consent arrives.
        boolean privacyAgreed = PrivacyActivity.isPrivacyAccepted(getApplicationContext());
        if (privacyAgreed) {
            reportInitState("启动页展示");
        }
        setSwipeBackEnabled(false);
        LoginManager.getInstance().addCallback(new AppInitCallback(this, privacyAgreed));
    }

    public void onRelease() {
    }

    public void onBackgrounded() {
    }

    public void onForegroundResume() {
    }

    /**
     * Sends one statistics event under a fixed name, with the given text as its init-state
     * parameter.
     */
    public void reportInitState(String event) {
        QfqStatistics.create("app_init_w").params("init_state_w", event).send();
    }

    public boolean isPrivacyAccepted() {
        return PrivacyActivity.isPrivacyAccepted(getApplicationContext());
    }

    /**
     * Back presses are first offered to the current web page; only when handleBack returns false
     * does the default back behaviour run.
     */
    @Override
    public void onBackPressed() {
        if (handleBack()) {
            return;
        }
        super.onBackPressed();
    }

    private void onWechatBindResult(boolean success, String msg) {
        scheduleFinishTask();
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // A non-root instance handles the incoming push intent right away, before super.onCreate.
        if (!isTaskRoot()) {
            rootActivity = false;
            handleGetuiIntent(getIntent());

        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Process-wide observers and deferred service starts belong to the root instance only, so
        // a non-root instance does not tear them down.
        if (rootActivity) {
            BottomTabManager.getInstance().removeObserver();
            if (null != lifecycleObserver) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            pendingTasks.clear();
            onRelease();
        }
        if (navBarHelper != null) {
            navBarHelper.release();
        }
        if (!queue.isEmpty()) {
            queue.clear();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        UserCenterViewModel.getInstance().getUserInfo().removeObservers(this);
        // Pairs with the registration in onSplashDone.
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallback);

        // Reset so the next instance starts from the default state.
        rootActivity = true;

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key here as well as in onBackPressed, so both paths go through
        // handleBack.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (handleBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A reused instance receives later push clicks here instead of in onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleGetuiIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts the queue if it stopped while paused, because canRunQueued resets queueState to
        // 0 when it finds the activity paused.
        scheduleQueue();
    }

    /**
     * Even when the warning was already shown, the task still ends itself so the queue keeps
     * moving.
     */
    private void showRiskWarningOnce() {
        if (!riskIsShow) {
            riskIsShow = true;
            RiskWarningActivity.startScene1(activityRef.get());
        }
        scheduleFinishTask();
    }

    public void initAdIfNeeded() {
        if (needsAdInit()) {
            return;
        }
        if (!PrivacyActivity.isPrivacyAccepted(getApplicationContext())) {
            return;
        }
        // Skips the security check while the listener reports an exit as pending.
        if (AdManager.getResultListener().checkExitPending(false)) {
            return;
        }
        // The security check reports back asynchronously; status 1 queues the risk warning as a
        // normal task.
        AdManager.getResultListener().initSecurity(getApplicationContext(), "YOUR_APP_KEY", this::onCheckResult);
    }

    private void onCheckResult(int status) {
        if (status == 1 && !riskIsShow) {
            enqueueTask(this::showRiskWarningOnce);

        }
    }

    /**
     * Runs from showMainContent and only registers a config listener that precaches the
     * after-splash ad; the ad is shown later by the queued fetchSplashAdConfig task.
     */
    public void fetchAfterSplashConfig() {
        if (isPrivacyAccepted()) {
            ServiceManager.getConfigModule().registerListener(this::handleAfterSplashConfig);
        }
    }

    /**
     * 开屏后的广告
     */
    private void handleAfterSplashConfig(JSONObject appConfig) {
        // "afterSplashad" turns the feature on; the type "interaction" selects an interstitial,
        // and any other value selects a fullscreen video.
        if (appConfig != null && appConfig.optBoolean("afterSplashad")) {
            if ("interaction".equals(appConfig.optString("afterSplashadType"))) {
                ServiceManager.getAdCacheModule().cacheInterstitial(activityRef.get(), "splash_interaction");
            } else {
                ServiceManager.getAdCacheModule().cacheVideo(activityRef.get(), "splash_fullscreen");
            }

        }
    }

    /**
     * 开屏2广告
     */
    private void handleSplash2Config(JSONObject appConfig) {
        // The on/off switch is "afterSplash2ad", but the ad type is read from the same
        // "afterSplashadType" key used for the first after-splash ad.
        if (appConfig != null && appConfig.optBoolean("afterSplash2ad")) {
            boolean isInteraction = "interaction".equals(appConfig.optString("afterSplashadType"));
            // When the splash finishes, the listener queues the matching ad. On the callback and
            // status events it ends the current queued task.
            SplashManager.getInstance().addListener(new SplashListener() {
                public void onSplashCallback(boolean success) {
                    onSplashClosed(success);
                }

                public void onSplashStatus(boolean status, String msg) {
                    onSplashClosedWithReason(status, msg);
                }

                // Queues the ad instead of showing it directly, so it waits behind whatever task
                // is currently running.
                @Override
                public void onFinish(int code) {
                    if (isInteraction) {
                        enqueueTask(this::openInteractionAd);
                    } else {
                        enqueueTask(this::openFullscreenAd);
                    }
                }

                private void openInteractionAd() {
                    ServiceManager.getVideoAdModule().onVideoFinish(
                            new AdRequest(activityRef.get()).setCode("splash2_interaction").setShowLoading(false),
                            new InteractionAdCallback(this));
                }

                private void openFullscreenAd() {
                    ServiceManager.getVideoAdModule().pauseVideo(
                            new AdRequest(activityRef.get()).setCode("splash2_fullscreen").setShowLoading(false),
                            new FullscreenAdCallback(this));
                }

                private void onSplashClosed(boolean success) {
                    scheduleFinishTask();
                }

                private void onSplashClosedWithReason(boolean status, String msg) {
                    scheduleFinishTask();
                }

                @Override
                public void onAdShow(String platform, String adType, String adId) {

                }
            });
            // Precaches the same ad code that openInteractionAd or openFullscreenAd later
            // requests.
            if (isInteraction) {
                ServiceManager.getAdCacheModule().cacheInterstitial(activityRef.get(), "splash2_interaction");
            } else {
                ServiceManager.getAdCacheModule().cacheVideo(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    /**
     * Runs as a queued task; the task ends when showAfterSplashAd finds no ad configured, or when
     * something later calls scheduleFinishTask (for example onAdFinishedCallback).
     */
    private void fetchSplashAdConfig() {
        ServiceManager.getConfigModule().registerListener(this::showAfterSplashAd);
    }

    /**
     * 展示开屏后的广告，未配置时结束当前队列任务
     */
    private void showAfterSplashAd(JSONObject appConfig) {
        if (appConfig != null && appConfig.optBoolean("afterSplashad")) {
            if ("interaction".equals(appConfig.optString("afterSplashadType"))) {
                ServiceManager.getVideoAdModule().onVideoFinish(
                        new AdRequest(activityRef.get()).setCode("splash_interaction").setShowLoading(false),
                        new InteractionAdListener(this));
            } else {
                ServiceManager.getVideoAdModule().pauseVideo(
                        new AdRequest(activityRef.get()).setCode("splash_fullscreen").setShowLoading(false),
                        new FullscreenAdListener(this));
            }
        } else {
            scheduleFinishTask();
        }
    }

    /**
     * 获取队列中的第一个进行任务
     */
    private void runNextQueued() {
        // The task ends itself through scheduleFinishTask(): a second finish here would remove
        // the next task before it runs.
        if (canRunQueued()) {
            Runnable runnable = queue.get(0);
            runnable.run();
        }
    }

    /**
     * Resetting queueState to 0 on refusal lets the next scheduleQueue call, from onResume or from
     * a new enqueue, start the queue again.
     */
    private boolean canRunQueued() {
        if (isPaused() || !queueRunAble || queue.size() <= 0) {
            queueState = 0;
            return false;
        }
        return true;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * Walks the current home page's web view back through its history; it also consumes the press
     * when the fragment reports a close request, and returns false otherwise.
     */
    public boolean handleBack() {
        IQfqModule module = homePager != null ? homePager.getModule(homePager.getCurPageIndex()) : null;
        if (module == null || module.getFragment() == null
                || !(module.getFragment() instanceof WebFragment)) {
            return false;
        }
        WebFragment webFragment = (WebFragment) module.getFragment();
        WebView webView = webFragment.getWebViewInstance();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (webFragment.isCloseRequested()) {
            return true;
        }
        return false;
    }

    /**
     * Adds to the tail without scheduling, so the task waits until something calls scheduleQueue.
     */
    public void enqueue(Runnable runnable) {
        queue.add(runnable);
    }

    /**
     * Only acts while a task is marked running, so a finish call made while idle does nothing.
     * insertIndex drops by one because every remaining task moves one slot toward the head.
     */
    private void finishQueuedTask() {
        if (queueState == 1) {
            insertIndex--;
            if (queue.size() > 0) {
                queue.remove(0);
            }
            queueState = 0;
            scheduleQueue();
        }

    }

    /**
     * Finishing is delayed 100 ms and then run on the handler, so the removal happens on the main
     * thread after the current callback returns.
     */
    public void scheduleFinishTask() {
        handler.postDelayed(this::finishQueuedTask, 100);
    }

    /**
     * Starts the queue only when it is idle, runnable and not paused; the head runs 200 ms later.
     * With an empty queue it just marks the queue idle.
     */
    public void scheduleQueue() {
        if (queue.size() > 0) {
            if (queueState == 0 && queueRunAble && !isPaused()) {
                queueState = 1;
                handler.postDelayed(this::runNextQueued, 200);
            }
        } else {
            queueState = 0;
        }
    }

    /**
     * Normal tail enqueue. For example, with an idle, runnable queue [], adding A sets queueState
     * to 1 and A runs after 200 ms.
     */
    public void enqueueTask(Runnable runnable) {
        queue.add(runnable);
        scheduleQueue();
    }

    /**
     * Example: queue [A running, S], insertIndex 1. Inserting X gives [A, X, S] with insertIndex
     * 2. Inserting Y gives [A, X, Y, S] with insertIndex 3. When A finishes, the queue is [X, Y,
     * S] with insertIndex 2.
     */
    public void insertTask(Runnable runnable) {
        synchronized (this) {
            // The index is clamped into 0..size. When a task is running and insertIndex has fallen
            // to 0 or below, slot 1 is used so the running head keeps position 0.
            if (queueState == 0 || insertIndex > 0) {
                queue.add(insertIndex < 0 ? 0 : insertIndex > queue.size() ? queue.size() : insertIndex, runnable);
            } else {
                queue.add(1, runnable);
            }
            // finishQueuedTask can push insertIndex below zero, so it is brought back to 0 before
            // counting this insertion.
            if (insertIndex < 0) {
                insertIndex = 0;
            }
            insertIndex++;
            scheduleQueue();
        }
    }

    /**
     * Puts the task right after the running head, or at index 0 when the queue is idle. It also
     * moves insertIndex forward so later insertTask calls land behind it.
     */
    public void enqueueFront(Runnable runnable) {
        synchronized (this) {
            queue.add(queueState == 0 ? 0 : 1, runnable);
            if (insertIndex < 0) {
                insertIndex = 0;
            }
            insertIndex++;
            scheduleQueue();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * queueRunAble must be true before setupStartup, or the tasks queued there would not be
     * scheduled.
     */
    @Override
    public void onSplashDone(int zt) {
        queueRunAble = true;
        super.onSplashDone(zt);
        reportInitState("进入主页面展示");
        setupStartup();
        PermissionActivity.setPermissionItems(buildPermissionItems());
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallback);
        UserCenterViewModel.getInstance().observeUserInfo(this, this::onUserInfoLoaded);
        handleGetuiIntent(getIntent());
    }

    /**
     * Hook for subclasses; either argument may be null when the response or its fields are
     * missing.
     */
    public void onUserInfoReady(UserInfo userInfo, AccountInfo model) {

    }

    /**
     * Reads the user from response.ext and the account from response.model, passing null for
     * whichever is absent. The user module gets a statistics event only when a user is present.
     */
    private void onUserInfoLoaded(ApiResponse response) {
        UserInfo userInfo = null;
        if (response != null) {
            userInfo = response.ext;
        }
        if (userInfo != null) {
            StatisticsEvent event = new StatisticsEvent(userInfo.getSystime(), userInfo.getTs(), userInfo.getToken(),
                    userInfo.getLtype(), userInfo.getUid(), userInfo.getSc(), userInfo.getCoin(),
                    userInfo.getToday(), userInfo.getCash());
            ServiceManager.getUserModule().addListener(event);
        }
        onUserInfoReady(userInfo, response == null ? null : (AccountInfo) response.model);
    }

    @Override
    public void showMainContent() {
        super.showMainContent();
        reportInitState("启动页有效展示");

        // The after-splash ad is only precached here; it is shown by the queued task added in
        // setupStartup.
        fetchAfterSplashConfig();
    }

    /**
     * 启动开屏广告
     */
    public void fetchSplashAdOnStart() {
        if (isPrivacyAccepted()) {
            enqueueTask(this::fetchSplashAdConfig);
        }
    }

    /**
     * 启动时加入队列的任务
     */
    public abstract Runnable takeStartupTask();

    /**
     * Order matters. The splash-ad task is queued first. insertIndex is then set to the current
     * queue size, so later insertTask calls go after the tasks already present but before the
     * subclass startup task.
     */
    public void setupStartup() {
        fetchSplashAdOnStart();
        initAdIfNeeded();
        initModules();
        Runnable mTask = takeStartupTask();
        insertIndex = queue.size();
        if (null != mTask) {
            enqueueTask(mTask);
        }
        initContent();
    }

    /**
     * Service starts deferred while the process was in the background; they run when the next
     * ON_START arrives.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Does nothing until privacy is accepted. After that it sets up the lifecycle observer, tabs,
     * menu items, the notification prompt and the tab-switch observer.
     */
    public void onStartup(boolean reportShow, boolean isPrivacyAccepted) {
        onStartupReady(reportShow, isPrivacyAccepted);
    }

    private void onStartupReady(boolean reportShow, boolean isPrivacyAccepted) {
        if (isPrivacyAccepted) {
            if (reportShow) {
                reportInitState("启动页展示");
            }
            registerLifecycleObserver();
            initTabs();
            UserCenterViewModel.getInstance().loadMenuItems(this);
            NotificationPermissionActivity.showIfNeeded(this);
            BottomTabManager.getInstance().observer(this::onTabObserved);
        }
    }

    /**
     * Receives values stored by BottomTabManager.putValue, such as a tab name taken from a push
     * payload, and opens the matching page.
     */
    private void onTabObserved(String value) {
        if (!TextUtils.isEmpty(value)) {
            openNamedPage(value);
        }
    }

    /**
     * The superclass gets the first chance. If it does not handle the name, one special name opens
     * a web page built from the ad module's app id, and any other name goes to UrlRouter.
     */
    @Override
    public boolean openNamedPage(String name) {
        boolean handled = super.openNamedPage(name);
        if (!handled && !TextUtils.isEmpty(name)) {
            if ("qfq_web_draw_packet".equals(name)) {
                AdModule adModule = ServiceManager.getAdModule();
                Context context = activityRef.get();
                WebViewConfig config = new WebViewConfig()
                        .setPageUrl(ServiceManager.getAdModule().getAppId() + "game/lucky")
                        .setStatusbarColor("#f76a1a");
                adModule.init(context, config.setPenetrable(true));
                return true;
            }
            return UrlRouter.getInstance().handle(name);
        }
        return handled;
    }

    /**
     * Removes any earlier observer first so a repeated call leaves only one observer registered,
     * and discards services deferred under the old observer.
     */
    public void registerLifecycleObserver() {
        if (null != lifecycleObserver) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        pendingTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                inForeground = true;
                drainPendingTasks();
                onForegroundResume();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                inForeground = false;
                onBackgrounded();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void startServiceCompat(Intent intent, boolean isForeground) {
        // Only API 26 through 30 takes the foreground-service path. On API 31 and above, or when
        // isForeground is false, the call falls through to the foreground check below.
        if (isForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                startForegroundService(intent);
            } catch (Exception ignored) {
            }
        } else {
            if (inForeground) {
                try {
                    startService(intent);
                } catch (Exception ignored) {
                }
            } else {
                // Deferred while the process is in the background; drainPendingTasks starts it on
                // the next ON_START.
                pendingTasks.add(() -> startServiceSafely(intent));
            }
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Each task is removed before it is posted, so it runs once. If the process goes to the
     * background or the activity is finishing, the loop stops and the rest stay queued.
     */
    public void drainPendingTasks() {
        while (inForeground && !isActivityGone() && pendingTasks.size() > 0) {
            Runnable task = pendingTasks.get(0);
            pendingTasks.remove(0);
            handler.post(task::run);
        }
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Four titled entries with empty descriptions, handed to PermissionActivity in onSplashDone.
     */
    public List<TitleDesc> buildPermissionItems() {
        List<TitleDesc> permissions = new ArrayList<>();
        permissions.add(new TitleDesc("管理文件存储授权", ""));
        permissions.add(new TitleDesc("手机电话权限", ""));
        permissions.add(new TitleDesc("地理位置权限", ""));
        permissions.add(new TitleDesc("日历权限", ""));
        return permissions;
    }

    /**
     * Handles a push-message click. Nothing happens unless the push app id meta-data is set and
     * the InitializationProvider meta-data lists the push initializer.
     */
    private void handleGetuiIntent(Intent intent) {
        if (null != intent) {
            if (!TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
                boolean enabled;
                try {
                    // Any lookup failure, such as a missing provider, counts as disabled.
                    ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                    PackageManager packageManager = getPackageManager();
                    ProviderInfo providerInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
                    Bundle metadata = providerInfo.metaData;
                    if (null != metadata) {
                        enabled = metadata.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    } else {
                        enabled = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    enabled = false;
                }
                if (!enabled) {
                    return;
                }

                String payload = intent.getStringExtra("payload");
                if (!TextUtils.isEmpty(payload)) {
                    // The payload extra is Base64 JSON. A "switchTab" action stores its value in
                    // BottomTabManager, which then opens that page through onTabObserved.
                    payload = new String(Base64.decode(payload, Base64.DEFAULT));
                    try {
                        JSONObject messageData = new JSONObject(payload);
                        if ("switchTab".equals(messageData.optString("actionType"))) {
                            BottomTabManager.getInstance().putValue(messageData.optString("actionValue"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String s = "payload = " + payload;

                String taskId;
                String messageId;
                String action;
                try {
                    action = intent.getStringExtra("gtaction");
                    String s1 = "sendFeedbackMessage onclick actionId:" + action;
                    // Click feedback is sent only when the intent carries a "gtaction" extra; the
                    // push manager is reached by reflection.
                    if (!TextUtils.isEmpty(action)) {
                        Class<?> buildVerClazz = Class.forName("com.igexin.sdk.PushManager");
                        Method getInstance = buildVerClazz.getDeclaredMethod("getInstance");
                        Object instance = getInstance.invoke(null);
                        taskId = intent.getStringExtra("gttask");
                        messageId = getIntent().getStringExtra("gtmessageid");

                        // With no message id, one is made as the hex MD5 of taskId, the client id
                        // and a dash-free random UUID. With an existing id, a click statistic is
                        // sent instead.
                        if (TextUtils.isEmpty(messageId)) {
                            Method getClientidMethod = buildVerClazz.getMethod("getClientid", Context.class);
                            String clientId = (String) getClientidMethod.invoke(instance, getApplicationContext());
                            String messageEvent = taskId + clientId + UUID.randomUUID().toString().replaceAll("-", "");
                            MessageDigest messageIdMD5 = MessageDigest.getInstance("MD5");
                            byte[] digest = messageIdMD5.digest(messageEvent.getBytes(StandardCharsets.UTF_8));
                            messageId = new BigInteger(1, digest).toString(16);
                        } else {
                            QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", messageId).send();
                        }
                        String msgInfo = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, action, messageId);
                        if (action != null) {
                            // A non-numeric action throws here; the catch below logs and returns.
                            int actionId = Integer.parseInt(action);
                            Method sendFeedbackMessageMethod = buildVerClazz.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                            Object declaredMethodResult = sendFeedbackMessageMethod.invoke(instance, getApplicationContext(), taskId, messageId, actionId);
                            boolean result = (Boolean) declaredMethodResult;
                            String s2 = "sendFeedbackMessage onclick result:" + result;
                        }
                    }
                } catch (Exception e) {
                    Log.e("GTException", "MainActivity上传个推点击事件失败");
                    return;
                }
            }
        }
    }

    @Override
    public boolean isFirstClass() {
        return true;
    }

    /**
     * Public entry that ends the current queued task 100 ms later, whatever the value of success.
     */
    public void onAdFinishedCallback(boolean success) {
        onAdFinished(success);
    }

    private void onAdFinished(boolean success) {
        scheduleFinishTask();
    }

    /**
     * Also ends the current queued task; the result and message are not used.
     */
    public void onWechatBindCallback(boolean success, String msg) {
        onWechatBindResult(success, msg);
    }

    /**
     * Registered with the application in onSplashDone, so onSplashActivityCreated runs for every
     * activity the app creates after that.
     */
    private final ActivityLifecycleAdapter lifecycleCallback = new ActivityLifecycleAdapter() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            onSplashActivityCreated(activity);

        }
    };

    /**
     * Fires for any activity; only a SplashActivity started with code "splash2" or
     * "splash2_backup" registers the second-splash config handler.
     */
    public void onSplashActivityCreated(Activity activity) {
        if (!isSplashAdEnabled()) {
            return;
        }
        if (activity == null) {
            return;
        }
        String code = "";
        if (activity.getIntent() != null) {
            code = activity.getIntent().getStringExtra("code");
        }
        if (("splash2".equals(code) || "splash2_backup".equals(code)) && activity instanceof SplashActivity) {
            ServiceManager.getConfigModule().registerListener(this::handleSplash2Config);
        }
    }

    /**
     * Ties splash ads to privacy consent; subclasses may override it.
     */
    public boolean isSplashAdEnabled() {
        return PrivacyActivity.isPrivacyAccepted(getApplicationContext());
    }

    /**
     * Adds extra listeners to the shared lifecycle adapter, so they are called only while that
     * adapter is registered.
     */
    public void addLifecycleListener(ActivityLifecycleAdapter lifecycleCallback) {
        this.lifecycleCallback.addListener(lifecycleCallback);
    }
}
