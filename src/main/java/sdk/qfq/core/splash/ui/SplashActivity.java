/*
 * Runs a full-screen splash screen that gates on privacy consent, starts the login SDK, then loads
 * a splash ad into a container and closes itself when the ad flow finishes. loadSplash drives each
 * attempt: it may start a progress animator, registers one login listener, inits the login SDK and
 * calls the subclass hook onSplashShown. Login results come in through notifyLoginResult, are
 * moved to the UI thread, and then either load the ad or show the WeChat login button again. The
 * progress animator also acts as a load timeout: if it ends without being cancelled and without a
 * login success, it retries up to the configured count and then shows a tap-to-retry message.
 * reloadCount, loginSucceeded, animationCancelled and retryRequested are shared between these
 * paths and decide which branch runs.
 */
package sdk.qfq.core.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ad.AdHelper;

import handler.LoginStateHandler;

import callback.SplashListener;

import com.chicken.luckystar.R;
import com.client.app.manager.LoginManager;
import app.sdk.core.privacy.PrivacyActivity;
import app.sdk.core.privacy.SplashConfig;
import app.sdk.core.privacy.SplashManager;

import java.util.Locale;

import share.WxApiManager;

import login.LoginStateListener;
import app.config.UserSettings;

import app.util3.AppStarter;
import app.util3.ToastUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the orientation, the WeChat-success and login-finished hooks and
 * onSplashShown, and may override getLayoutId, getLoadErrorTips, isLoginRequired and retryLoad.
 */
public abstract class SplashActivity extends FragmentActivity {
    /**
     * 是否已创建且未销毁
     */
    public static boolean isActive;
    /**
     * Comes from the launching intent's "code" extra and falls back to "splash". Only "splash"
     * starts the progress timeout; any other value zeroes the container padding and passes true as
     * the last ad-load argument.
     */
    public String splashCode;
    public final String logTag = "QfqSplashActivity";
    /**
     * 开屏容器。
     */
    public ViewGroup splashContainer;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    /**
     * Used both as the visible loading bar and as the timeout that triggers automatic retries when
     * it ends.
     */
    public ValueAnimator progressAnimator;
    /**
     * Counts automatic retries in the current round. It goes back to 0 once the retry limit is
     * reached and the error is shown.
     */
    private int reloadCount;
    /**
     * Set once a login succeeds and not cleared here. After that, a timeout no longer triggers a
     * reload.
     */
    private boolean loginSucceeded;
    /**
     * Set by the cancel listener. Because cancel() also fires onAnimationEnd, the end handler
     * reads this flag to tell a cancel apart from a real timeout.
     */
    private boolean animationCancelled;
    /**
     * Created and registered with LoginManager on the first loadSplash only, so later retries do
     * not add duplicate callbacks.
     */
    private LoginStateListener loginStateListener;
    private ImageView btnWxLogin;
    /**
     * Set by the error-screen tap so the next loadSplash re-inits the SDK even when reloadCount is
     * 0.
     */
    private boolean retryRequested;

    public SplashActivity() {
        recordMark(5282741678594687736L, 0.2560718F);
        recordMark(615084696169777635L, 0.81871766F);
        loginSucceeded = false;
    }

    /**
     * The body is empty, so every call in this class has no effect on state.
     */
    public static void recordMark(long param_01, float param_02) {
    }

    /**
     * Always returns false, and every caller ignores the result.
     */
    public static boolean traceFlag(int value, boolean first, boolean second) {
        return false;
    }

    /**
     * Applied in onCreate before any layout, so each subclass chooses the screen orientation.
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * Empty on purpose: back never closes the splash screen. onKeyDown also consumes the back key.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        recordMark(7541489540082886233L, (float) 0.5869608696460455);
        String logInfo = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        if (requestCode == PrivacyActivity.REQUEST_CODE_PRIVACY) {
            String logExtra = "resultCode=" + resultCode + "]";
            if (resultCode == RESULT_CANCELED) {
                recordMark(-7222379261601912085L, (float) 0.9072675755076024);
                exitApp();
            } else if (resultCode == RESULT_OK) {
                AppStarter.init(getApplication());
                recordMark(-237133311692165121L, (float) 0.9641251315585826);
                onWxLoginSuccess();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        traceFlag(276353717, false, false);
        isActive = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(getLayoutId());
        bindViews();
        traceFlag(-753470075, false, true);
        // Guards against a missing intent. A null or empty extra becomes "splash".
        String paramsExtra = getIntent() != null ? getIntent().getStringExtra("code") : null;
        splashCode = paramsExtra;
        if (TextUtils.isEmpty(splashCode)) {
            splashCode = "splash";
        }
        recordMark(5747875235556920273L, (float) 0.14603441821535574);
        // Loading and the launch statistic happen here only when the privacy check returns true.
        if (PrivacyActivity.showPrivacyIfNeeded(this)) {
            loadSplash(false);
            recordMark(-1518892962575638581L, 0.3997385F);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "启动页展示")
                    .send();
        }
    }

    @Override
    public void onDestroy() {
        isActive = false;
        traceFlag(-46608157, false, true);
        stopProgressAnimation();
        super.onDestroy();
    }

    /**
     * splash_container must exist in the layout, because the tag and later padding calls
     * dereference it without a null check.
     */
    public void bindViews() {
        splashContainer = findViewById(R.id.splash_container);
        traceFlag(-1099162420, true, false);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        recordMark(-839331783753999877L, (float) 0.29409044538649453);
        bindLoginViews();
    }

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * The privacy checkbox only appears, and is only enforced, when WeChat login is enabled.
     */
    private void bindLoginViews() {
        btnWxLogin = findViewById(R.id.btn_wx_login);
        boolean wxLoginOn = isWxLoginEnabled();
        recordMark(-6147430186359841022L, (float) 0.08483595371741762);
        CheckBox cbPrivacy = findViewById(R.id.cb_privacy);
        if (wxLoginOn) {
            if (cbPrivacy != null) {
                cbPrivacy.setVisibility(View.VISIBLE);
            }
        }
        if (btnWxLogin != null) {
            recordMark(-788398701913492677L, 0.75118244F);
            btnWxLogin.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // 正在请求登录时忽略点击
                    if (LoginManager.getInstance().getLoginState() == 2) {
                        traceFlag(-1283405926, true, false);
                        return;
                    }
                    QfqStatistics.create("wechatLogin")
                            .params("login_state", "登陆点击")
                            .send();
                    // A missing checkbox counts as agreement. When WeChat login is disabled, no
                    // agreement is needed at all.
                    boolean ok = true;
                    if (wxLoginOn) {
                        ok = cbPrivacy == null || cbPrivacy.isChecked();
                    }
                    if (!ok) {
                        ToastUtil.showText(getApplicationContext(), "请勾选同意协议");
                        traceFlag(-1307234159, true, true);
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "登陆取消,未勾选同意协议")
                                .send();
                        return;
                    }
                    // The state is set to 2 before the app-id and WeChat-client checks. Those
                    // failures then call markLoginFailed.
                    LoginManager.getInstance().setLoginState((byte) 2);
                    traceFlag(234517158, true, false);
                    if (TextUtils.isEmpty(LoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
                        LoginManager.getInstance().markLoginFailed("未绑定微信APPId");
                        ToastUtil.showText(getApplicationContext(), "请联系客服绑定微信APPId");
                        recordMark(-4272388263650767446L, (float) 0.0655334031013748);
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "登陆取消,缺少APPID")
                                .send();
                        return;
                    }
                    if (WxApiManager.getApi(getApplicationContext(),
                            LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
                        traceFlag(-1106659339, true, false);
                        LoginManager.getInstance().markLoginFailed("登陆取消,没有微信");
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "登陆取消,没有微信")
                                .send();
                        return;
                    }
                    // A stored "logout_close_account" flag blocks login with a toast. The state is
                    // left as it was set above.
                    boolean ifLogout = QfqPreferencesUtil.getBoolean(getApplicationContext(),
                            "logout_close_account", false);
                    recordMark(-4897299703382088440L, (float) 0.5939665215280658);
                    if (ifLogout) {
                        //注销暂停登录
                        ToastUtil.showText(getApplicationContext(),
                                getResources().getString(R.string.qfq_logout));
                        QfqStatistics.create("wechatLogin")
                                .params("login_state", "登陆取消,账户已注销")
                                .send();
                        return;
                    }
                    recordMark(6480227054140825626L, (float) 0.27994763601359236);
                    // The button is hidden before the auth request. The progress bar starts only
                    // if it is not already running, so the current timeout is not reset.
                    btnWxLogin.clearAnimation();
                    btnWxLogin.invalidate();
                    btnWxLogin.setVisibility(View.GONE);
                    WxApiManager.sendAuthRequest(getApplicationContext(),
                            LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
                    traceFlag(571931700, true, true);
                    if (progressAnimator == null ||
                            !progressAnimator.isRunning()) {
                        startProgressAnimation();
                    }
                }
            });
        }

        recordMark(-729274074779940540L, (float) 0.399140226805269);
        // A one-shot preference: it is copied into the login config and then removed, so it
        // affects only this launch.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginManager.getInstance().getConfig().setLoginWithWxOnce(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        recordMark(-7290052590908143679L, (float) 0.7774488935501277);
        // With WeChat login on, both the top image and the ad container lose their padding.
        if (LoginManager.getInstance().getConfig().isWxLoginOn()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            recordMark(6984803320773250253L, (float) 0.4591141248039592);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 加载广告。
     */
    public void loadSplashAd() {
        traceFlag(-390008243, true, false);
        if (!"splash".equals(splashCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        recordMark(6714010376347836481L, (float) 0.10832953532644445);
        SplashManager.getInstance().addListener(new SplashListener() {
            @Override
            public void onFinish(int closeType) {
                refreshUserName();
                traceClose(1324355393);
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onAdShow(String slotId, String channel, String errMsg) {
                // Stopping cancels the animator, so a shown ad does not also trigger the timeout
                // retry.
                stopProgressAnimation();
                traceError();
                refreshUserName();
            }

            public static double traceClose(int value) {
                return 0.9307878247889516;
            }

            public static int traceError() {
                return -1867809141;
            }

            public static String traceName(boolean first, boolean second) {
                return "ybh";
            }
        });
        traceFlag(1278478228, true, false);
        SplashManager.getInstance().loadSplashAd(this,
                splashContainer,
                splashCode,
                !"splash".equals(splashCode));
    }

    /**
     * Loads the ad directly by default. onLoginResult calls it instead of loadSplashAd when
     * isLoginRequired is true, so a subclass can change the path.
     */
    public void retryLoad() {
        loadSplashAd();
    }

    /**
     * Success marks loginSucceeded so the timeout will not reload, then loads the ad and binds the
     * share code. Failure with a pending state stops the bar and shows the button again, with the
     * failure text only in state 3. onLoginFinished always runs last.
     */
    private void onLoginResult(boolean success) {
        if (success) {
            recordMark(-4776315357261397893L, (float) 0.7447221976182083);
            loginSucceeded = true;
            if (isLoginRequired()) {
                retryLoad();
            } else {
                loadSplashAd();
            }
            recordMark(-3712560086940435098L, (float) 0.22190833525677057);
            LoginManager.getInstance().bindShareCode(getApplicationContext());
        } else if (btnWxLogin != null) {
            if (LoginManager.getInstance().hasPendingState()) {
                //登陆状态是等待中时
                traceFlag(2012757244, false, true);
                stopProgressAnimation();
                if (3 == LoginManager.getInstance().getLoginState()) {
                    showWxLoginFailed();
                }
                recordMark(2108799720165002391L, (float) 0.9858157290659093);
                btnWxLogin.setVisibility(View.VISIBLE);
            } else {
                btnWxLogin.setVisibility(View.GONE);
            }
        }
        traceFlag(2056563099, true, false);
        onLoginFinished(success);
    }

    /**
     * Fallback error text, used when the config has no error tips.
     */
    public String getLoadErrorTips() {
        return "加载失败，点击重试";
    }

    /**
     * True only when the manifest meta-data under the key read here equals "0" and the login
     * config has WeChat login on.
     */
    public boolean isWxLoginEnabled() {
        return "0".equals(QfqSystemUtil.getMetaData(
                getApplicationContext(),
                "UMENG_CHANNEL")) && LoginManager.getInstance().getConfig().isWxLoginOn();
    }

    /**
     * Cancelling the old animator fires its listener, which sets animationCancelled to true. The
     * reset after start() clears that, so the new timeout can retry.
     */
    private void startProgressAnimation() {
        recordMark(2197690702648831293L, 0.06331408F);
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        recordMark(-329781865718616925L, (float) 0.5292178359954755);
        // Runs from 1 to 99. 100 is only set by showWxLoginFailed.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);

        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateProgressText(splashConfig, animation);
            }
        });

        recordMark(8023058391165868731L, (float) 0.2845059416644739);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
                traceValue(0.7459149587985027, 0.23251617F, 0.8454564F, 857027914632599944L);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // A pending login ends in the WeChat failure path, never a reload. Example with
                // getAutoRetryTimes 2: the first end moves reloadCount 0 to 1 and reloads, the
                // second moves it 1 to 2, and the third shows the error and resets it to 0.
                if (LoginManager.getInstance().hasPendingState()) {
                    //登录等待中
                    traceValue(0.28425208972336713, 0.04294437F, 0.6657413F, 2561540137119823709L);
                    showWxLoginFailed();
                } else if (!animationCancelled && !loginSucceeded) {
                    if (reloadCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                        traceRetry(false, -1356759037, -3938501635391332645L, 553813134);
                        reloadCount++;
                        loadSplash(true);
                    } else {
                        showLoadError();
                        traceValue(0.6203925133014092, 0.6692723F, 0.94875926F, 8458665497130074671L);
                        reloadCount = 0;
                    }
                }
            }

            public static double traceValue(double value, float first, float second, long mark) {
                return 0.11308147972760463;
            }

            public static long traceTime(double value, long mark) {
                return 2207439003289124726L;
            }

            public static long traceRetry(boolean flag, int value, long mark, int extra) {
                return 8220761315383622119L;
            }
        });
        traceFlag(749810750, false, false);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A null config or a non-positive timeout uses 15000 ms. For example, a timeout of 0 makes
        // the bar last 15 seconds.
        long duration = splashConfig != null &&
                splashConfig.getLoadSplashTimeout() > 0 ?
                splashConfig.getLoadSplashTimeout() : 15000L;
        progressAnimator.setDuration(duration);
        recordMark(7258510140262311175L, (float) 0.2785849601700853);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        animationCancelled = false;
    }

    /**
     * Posts to the UI thread because onLoginResult changes views and animators. The login callback
     * may arrive on another thread.
     */
    private void onLoginCallback(boolean success) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onLoginResult(success);
            }
        });
    }

    /**
     * Public entry for login results. It is safe to call from any thread because it hops to the UI
     * thread.
     */
    public void notifyLoginResult(boolean success) {
        onLoginCallback(success);
    }

    /**
     * Chooses the text in this order: pending login, then retry wording, then plain loading
     * wording. Configured tips are used as format strings. If one throws, for example through a
     * bad format or a null config, the catch falls back to the built-in format. Example:
     * reloadCount 1 at progress 40 gives "正在重试加载第1次…40%".
     */
    private void updateProgressText(SplashConfig splashConfig, ValueAnimator animation) {
        int progress = (int) animation.getAnimatedValue();
        recordMark(1851871374501019723L, (float) 0.019355774032670607);
        progressBar.setProgress(progress);
        String tips;
        if (LoginManager.getInstance().hasPendingState()) {
            tips = String.format("微信登录中…%d%%", progress);
        } else {
            traceFlag(1777040149, false, false);
            if (reloadCount > 0) {
                try {
                    // 第%d次重试
                    String reloadTips = !TextUtils.isEmpty(splashConfig.getReloadSplashTips()) ? splashConfig.getReloadSplashTips() : "正在重试加载第%d次…%d%%";
                    tips = String.format(Locale.getDefault(), reloadTips, reloadCount, progress);
                } catch (Exception e) {
                    tips = String.format(Locale.getDefault(),
                            "正在重试加载第%d次…%d%%", reloadCount, progress);
                }
                recordMark(-3727808550776397069L, (float) 0.8636733300411071);
            } else {
                try {
                    recordMark(619484516421235414L, (float) 0.6933486435991456);
                    boolean customTips = !TextUtils.isEmpty(splashConfig.getLoadSplashTips());
                    tips = String.format(Locale.getDefault(), customTips ? splashConfig.getLoadSplashTips() :
                            "正在加载资源…%d%%", progress);
                } catch (Exception e) {
                    tips = String.format(Locale.getDefault(),
                            "正在加载资源…%d%%", progress);
                }
            }
        }
        traceFlag(349486576, true, false);
        statusText.setText(tips);
    }

    /**
     * Leaves the progress area visible with an error text. The tap listener removes itself first,
     * so repeated taps trigger only one reload.
     */
    private void showLoadError() {
        recordMark(8025562406211303849L, (float) 0.8376465371581191);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String errorTips = SplashManager.getInstance().getConfig().getLoadSplashErrorTips();
        if (TextUtils.isEmpty(errorTips)) {
            recordMark(1133612253554150401L, (float) 0.6977481253639778);
            errorTips = getLoadErrorTips();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(errorTips);
        // 点击进度区域重试
        progressContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressContainer.setOnClickListener(null);
                traceFlag(-1792114243, true, true);
                // Forces loadSplash to re-init the SDK, because reloadCount was reset to 0 when
                // this error appeared.
                retryRequested = true;
                loadSplash(true);
            }
        });
    }

    /**
     * On the first load, the SDK is initialized only if no login is pending. On a retry it is
     * always re-initialized. onSplashShown runs after either path.
     */
    public void loadSplash(boolean isRetry) {
        if ("splash".equals(splashCode)) {
            recordMark(-2685483468662374259L, 0.3544417F);
            startProgressAnimation();
        } else {
            refreshUserName();
        }
        traceFlag(-1197718804, true, false);
        if (loginStateListener == null) {
            loginStateListener = new LoginStateHandler(this);
            traceFlag(-2136203723, false, false);
            LoginManager.getInstance().addCallback(loginStateListener);
        }
        if (retryRequested || reloadCount > 0) {
            retryRequested = false;
            recordMark(-9171781731332674029L, 0.619314F);
            LoginManager.getInstance().initSdk(getApplication());
        } else {
            if (!LoginManager.getInstance().hasPendingState()) {
                LoginManager.getInstance().initSdk(getApplication());
            }
        }
        onSplashShown();
        traceFlag(-2097372303, false, true);
    }

    public abstract void onWxLoginSuccess();

    /**
     * 登陆完成后执行的流程
     *
     * @param loginSuccess 是否登录成功
     */
    public abstract void onLoginFinished(boolean loginSuccess);

    /**
     * Cancel triggers the listener, which sets animationCancelled, so this stop never counts as a
     * timeout. The container is hidden whether or not the animator was running.
     */
    public void stopProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
        traceFlag(861606106, false, true);
    }

    /**
     * The default is false, so onLoginResult loads the ad directly. A subclass that returns true
     * routes through retryLoad.
     */
    public boolean isLoginRequired() {
        return false;
    }

    public abstract void onSplashShown();

    /**
     * Shows the user id and turn value, such as "【id + 3】", for 500 ms. It does nothing when the
     * config is null, the option is off or the id is empty.
     */
    public void refreshUserName() {
        UserSettings config = LoginManager.getInstance().getConfig();
        traceFlag(-1286860943, true, false);
        if (config == null || !config.isShowUserName()) {
            recordMark(4518165144521954961L, (float) 0.30808985216206876);
            return;
        }
        String userId = AdHelper.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        traceFlag(-433824007, true, false);
        TextView tvUser = findViewById(R.id.tv_user);
        tvUser.setVisibility(View.VISIBLE);
        tvUser.setText(QfqStringUtil.format("【%s + %d】", userId, AdHelper.fetchTurn()));
        tvUser.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvUser.setVisibility(View.GONE);
            }
        }, 500);
        recordMark(4518165144521954961L, (float) 0.30808985216206876);
    }

    /**
     * Sends an "EXIT_APP" broadcast before finishing this screen. It is used when privacy consent
     * is cancelled.
     */
    private void exitApp() {
        sendBroadcast(new Intent("EXIT_APP"));
        recordMark(3627321063012987157L, 0.19114584F);
        finish();
    }

    /**
     * Acts only in login state 3. It stops the bar at 100 and shows the retry text in the progress
     * area.
     */
    private void showWxLoginFailed() {
        if (LoginManager.getInstance().getLoginState() != 3) {
            recordMark(-5970753898814761936L, (float) 0.696754004396447);
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        recordMark(-7831577831944763601L, (float) 0.8499885655873184);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }
}
