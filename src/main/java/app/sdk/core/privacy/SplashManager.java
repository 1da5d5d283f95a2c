/*
 * Coordinates splash ads for the whole process through one shared instance: it starts the splash
 * activity, loads a banner into a container and reports the outcome to one-shot listeners. A
 * primary load arms a timeout message on a main-thread handler. Whichever comes first, an ad
 * callback or that timeout, calls finishSplash, which clears the loading flag, cancels the timeout
 * and drains the listeners. A failed primary load retries once on the backup channel named by the
 * error, without arming a second timeout. A process lifecycle observer can restart the splash
 * after a long background stay, alternating the primary and backup codes.
 */
package app.sdk.core.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.sdk.ad.core.model.AdRequest;

import androidx.lifecycle.ProcessLifecycleOwner;
import com.client.app.manager.LoginManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import ad.BannerAd;
import ad.AdManager;

import app.util3.AppInfoHelper;
import app.util3.ActivityUtil;

import callback.SplashIntercept;
import callback.SplashListener;
import callback.InitCallback;

import app.ad.AdHelper;
import app.ad.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 *  开屏广告load和show相关逻辑处理
 */
public class SplashManager {
    //开屏广告code
    public static final String SPLASH_CODE = "splash";
    //主广告code
    public static final String PRIMARY_SPLASH_CODE = "splash2";
    //备份广告code
    public static final String BACKUP_SPLASH_CODE = "splash2_backup";
    private static final String TAG = "eemde2";
    //读取配置的preference key
    private static final String CONFIG_PREF_KEY = "qfq_splash_config";
    //加载超时消息
    private static final int MSG_LOAD_TIMEOUT = 46;
    private static final SplashManager INSTANCE = new SplashManager();
    /**
     * Each listener is removed as soon as it gets onFinish, so it receives one result. onAdShow
     * does not remove listeners.
     */
    private final List<SplashListener> listeners;
    private final Handler handler;
    /**
     * Set just before banner.loadInto and cleared by finishSplash. The foreground observer skips a
     * restart while it is true.
     */
    private boolean loading;
    private SplashConfig config;
    private SplashIntercept intercept;
    /**
     * Holds System.nanoTime() at the last ON_STOP, or 0 when no background stay has been recorded
     * since the last foreground return.
     */
    private long backgroundTime;
    /**
     * The last of splash2 and splash2_backup that reported ad info; getBackgroundSplashCode picks
     * the other one next.
     */
    private String lastBackgroundSplashCode;

    private SplashManager() {
        listeners = new ArrayList<>();
        loading = false;
        // Bound to the main looper, so the timeout result and the listener calls it triggers run
        // on the UI thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Result 4 marks the overall load timeout. finishSplash skips cancelTimeout for it
                // because the message has already been delivered.
                if (msg.what == MSG_LOAD_TIMEOUT) {
                    //加载超时
                    finishSplash(4);
                }
            }
        };
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * 初始化
     */
    public void init(Application application) {
        initWithConfig(application, null);
    }

    /**
     * 通过config来配置开屏信息
     *
     * @param config 配置项
     */
    public void initWithConfig(Application application, SplashConfig config) {
        // Other processes return before config is loaded or the callback is added, so getConfig()
        // stays null there.
        if (!AppInfoHelper.isMainProcess(application)) {
            return;
        }
        loadConfig(application, config);
        //注册SDK初始化回调
        LoginManager.getInstance().addCallback(new InitCallback(this, application));
    }

    /**
     * 初始化开屏配置
     *
     * @param config 本地缓存配置不存在时使用的配置
     */
    private void loadConfig(Context application, SplashConfig config) {
        // Sources are tried in order: JSON saved under qfq_splash_config, then the passed config,
        // then a default SplashConfig. A saved config therefore overrides whatever the caller
        // passes.
        String configStr = QfqPreferencesUtil.getString(application, CONFIG_PREF_KEY);
        SplashConfig localConfig = QfqStringUtil.fromJson(configStr, SplashConfig.class);
        if (localConfig == null) {
            localConfig = config;
        }
        if (localConfig == null) {
            localConfig = new SplashConfig();
        }
        this.config = localConfig;
    }

    /**
     * 注册前后台切换监听
     */
    private void registerBackgroundObserver(Application application, boolean hotLoad) {
        // The observer is added only when hotLoad is true and the reward manager is enabled. Each
        // call that passes this check adds another observer.
        if (hotLoad && ServiceLocator.getRewardManager().isEnabled()) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // nanoTime is monotonic, so changing the wall clock during the background stay
                    // does not change the measured length.
                    backgroundTime = System.nanoTime();
                }

                @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
                public void onForeground() {
                    // Restarts only when SDK init has succeeded, the stay exceeded maxTimeout and
                    // no load is running. backgroundTime is reset in every case, so the next check
                    // needs a fresh ON_STOP.
                    if (LoginManager.getInstance().isInitSuccess()
                            && isTimeoutExceeded()
                            && !isLoading()) {
                        //后台停留超时且当前未在加载时重新启动开屏
                        startSplashWithCode(application, getBackgroundSplashCode());
                    }
                    //还原后台时间
                    backgroundTime = 0;
                }
            });
        }
    }

    /**
     * 设置开屏拦截
     *
     * @param intercept 开屏拦截器
     */
    public void setIntercept(SplashIntercept intercept) {
        this.intercept = intercept;
    }

    /**
     * 获取启动页面配置对象
     */
    public SplashConfig getConfig() {
        return config;
    }

    /**
     * 获取开屏拦截器
     */
    public SplashIntercept getIntercept() {
        return intercept;
    }

    /**
     * 通知加载完成
     */
    public void finishSplash(int result) {
        // Result codes used here: 0 loaded, 1 timeout reported by the ad, 2 no banner or a load
        // error, 3 blocked by the intercept, 4 overall load timeout from the handler.
        this.loading = false;
        //超时结果由超时消息触发，无需再取消超时任务
        if (result != 4) {
            cancelTimeout();
        }
        // Removing through the iterator drops each listener right after its onFinish without a
        // ConcurrentModificationException, and leaves the list empty for the next load.
        Iterator<SplashListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            SplashListener listener = iterator.next();
            listener.onFinish(result);
            iterator.remove();
        }
    }

    /**
     * 设置加载监听
     */
    public void addListener(SplashListener listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are detected with equals, so a listener added twice still gets one onFinish.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

    private void notifyListeners(String code, String type, String ad) {
        // Showing an ad cancels the pending timeout, so the timer cannot end a splash that is
        // already on screen. Listeners stay registered until the later onFinish.
        cancelTimeout();
        for (SplashListener listener : listeners) {
            listener.onAdShow(code, type, ad);
        }
    }

    private boolean isLoading() {
        return loading;
    }

    /**
     * 开启一次开屏广告加载
     */
    public void loadSplashAd(final Activity activity, final ViewGroup viewGroup, final @NonNull String code, boolean isCutOut) {
        loadSplashInternal(activity, viewGroup, code, null, isCutOut);
    }

    /**
     * 开启一次加载
     *
     * @param activity   承载开屏的Activity对象
     * @param viewGroup  承载开屏的容器
     * @param code 广告code
     */
    public void loadSplash(final Activity activity, final ViewGroup viewGroup, final @NonNull String code) {
        // Same as loadSplashAd with isCutOut true; both start a primary load with no backup
        // channel.
        loadSplashAd(activity, viewGroup, code, true);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplashInternal(final Activity activity, final ViewGroup viewGroup, final @NonNull String code, String backupChannel, boolean isCutOut) {
        // Worked example: screen height 2340, a value of 80 from AdHelper.getWindowInset and
        // container bottom padding 40 give a requested height of 2340 + 80 - 40 = 2380, with the
        // full screen width.
        int windowFlag = AdHelper.getWindowInset(activity);
        int screenHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext());
        int screenWidth = QfqDensityUtil.getScreenWidth(activity.getApplicationContext());
        int viewHeight = screenHeight + windowFlag - viewGroup.getPaddingBottom();
        AdRequest adRequest = new AdRequest.Builder().adCode(code).
                adViewAcceptedSize(screenWidth, viewHeight).
                isOtherSplash(isCutOut).build();
        final BannerAd banner;
        // An empty backupChannel means a primary load. It is refused while a timeout is pending,
        // so only one primary load runs at a time, and it arms the timeout with the config value
        // if positive, else 15000 ms. Backup loads rely on the timeout the primary load armed.
        if (TextUtils.isEmpty(backupChannel)) {
            if (handler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            //设置超时任务
            long timeout = 15000;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                timeout = config.getLoadSplashTimeout();
            }
            handler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, timeout);
            banner = AdManager.getAdFactory().createBannerAd(adRequest, activity);
        } else {
            banner = AdManager.getAdFactory().createBannerAdWithId(adRequest, backupChannel, activity);
        }
        // When the factory returns no banner, the attempt ends at once with result 2.
        if (banner == null) {
            finishSplash(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();//打点统计
        boolean shouldCache = config != null ? config.isShouldCache() : true;

        // Set only after a banner exists, so the early returns above leave the flag unchanged.
        loading = true;
        banner.loadInto(viewGroup, new BannerAd.BannerListener() {

            @Override
            public void onAdLoaded() {
                finishSplash(0);
            }

            @Override
            public void onAdError(int errorCode, String message, String from) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + message + ", message2=" + from + "]");
                // A primary failure with a non-empty from retries once, passing from as the backup
                // channel. A backup failure, or a primary failure without from, ends with result
                // 2, so there is never more than one retry.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(from)) {
                    loadSplashWithBackup(SplashManager.this, activity, viewGroup, code, from, isCutOut);
                } else {
                    finishSplash(2);
                }

            }

            @Override
            public void onTimeout() {
                finishSplash(1);
            }

            @Override
            public void onAdInfo(String type, String ad) {
                // Only the two background codes are remembered, so the plain splash code does not
                // disturb the primary/backup alternation.
                if (code.equals(PRIMARY_SPLASH_CODE) || code.equals(BACKUP_SPLASH_CODE)) {
                    lastBackgroundSplashCode = code;
                }
                notifyListeners(code, type, ad);
            }

            @Override
            public void onAdClicked() {
            }
        }, shouldCache);

        // Ties the banner's life to the host activity: on ON_DESTROY the observer removes itself
        // and destroys the banner. A host that is not a ComponentActivity gets no such cleanup.
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
            componentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        banner.destroy();
                    }
                }
            });
        }

    }

    /**
     * 加载主广告失败后尝试加载备份广告
     *
     * @param activity   承载开屏的Activity对象
     * @param viewGroup  承载开屏的容器
     * @param orignCode 调用loadSplashAd时传入的广告code
     * @param backUpChannel 备份渠道code
     */
    private static void loadSplashWithBackup(SplashManager splash, final Activity activity, final ViewGroup viewGroup,
                                             String orignCode, String backUpChannel, boolean isCutOut) {
        splash.loadSplashInternal(activity, viewGroup, orignCode, backUpChannel, isCutOut);

    }

    private void cancelTimeout() {
        // removeCallbacksAndMessages(null) clears everything queued on this handler, and in this
        // class that is only the timeout message.
        if (!handler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 启动一次开屏
     */
    public static void startSplash(Context context) {
        // A null code skips the whitelist check and reaches the intercept and the code extra as
        // null.
        startSplashWithCode(context, null);
    }

    /**
     * 通过code打开指定code的开屏
     *
     * @param code 广告code
     */
    public static void startSplashWithCode(Context context, String code) {
        //如果是主广告或备用广告而且当前页面在白名单中，不展示开屏
        if (PRIMARY_SPLASH_CODE.equals(code) || BACKUP_SPLASH_CODE.equals(code)) {
            // For the two background codes, nothing starts when the top activity's class name is
            // in IQfqModule.splashWhiteList; other codes skip this check.
            ComponentName componentName = ActivityUtil.getTopActivityComponent(context);
            if (componentName != null) {
                String baseComponentName = componentName.getClassName();
                for (String splashWhiteName : IQfqModule.splashWhiteList) {
                    if (splashWhiteName.equals(baseComponentName)) {
                        return;
                    }
                }
            }
        }
        SplashIntercept splashIntercept = getInstance().getIntercept();
        // A rejecting intercept ends any waiting load with result 3 and starts nothing.
        if (splashIntercept != null && !splashIntercept.shouldShow(code)) {
            getInstance().finishSplash(3);
            return;
        }
        // With no app tasks, the app's launch intent is fired instead. Otherwise the configured
        // splash activity is started directly with the code extra. That branch reads getConfig(),
        // so initWithConfig must already have run in this process.
        if (!AppInfoHelper.hasAppTasks(context)) {
            sendSplashIntent(context, code);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityUtil.startActivity(context, intent);
        }
        // Also suppresses the transition animation when the caller is an activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    private static void sendSplashIntent(Context context, String code) {
        Intent pmIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Returns silently when the package has no launch activity.
        if (pmIntent == null) return;
        pmIntent.putExtra("code", code);
        // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is used
        // there; earlier versions use FLAG_ONE_SHOT.
        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT;
        // A random request code keeps this PendingIntent from matching an earlier one built from
        // the same intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), pmIntent, flag);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * 获取后台返回时应该启动的开屏广告类型
     *
     */
    public String getBackgroundSplashCode() {
        // Alternates the codes: nothing recorded gives splash2, splash2 gives splash2_backup, and
        // splash2_backup gives splash2.
        if(lastBackgroundSplashCode == null){
            return PRIMARY_SPLASH_CODE;
        }
        return lastBackgroundSplashCode.equals(PRIMARY_SPLASH_CODE) ? BACKUP_SPLASH_CODE : PRIMARY_SPLASH_CODE;
    }

    /**
     * 后台停留时间是否超过最大限制
     */
    public boolean isTimeoutExceeded() {
        // Returns false when restart is disabled or no background time is recorded.
        if (config == null || !config.isSupportTimeoutStarted()) {
            return false;
        }
        if (backgroundTime == 0) {
            return false;
        }
        long deltaNanos = System.nanoTime() - backgroundTime;
        // Worked example: a 45 s stay is 45,000,000,000 ns, and dividing by 1,000,000 gives 45000
        // ms, which exceeds the default 30000 ms limit.
        long deltaMillis = deltaNanos / (1000 * 1000);
        return deltaMillis > getInstance().getConfig().getMaxTimeout();
    }

    public void registerBackground(Application application, boolean hotLoad) {
        registerBackgroundObserver(application, hotLoad);
    }
}
