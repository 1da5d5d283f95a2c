/*
 * Singleton that runs the ad SDK start-up and the account login that follows it, and tells
 * LoginStateListener callbacks how that went. init stores the UserSettings and builds an
 * InitCallback. initSdk (once privacy is accepted) or startInit passes that callback to AdManager.
 * On success the callback picks a login path: a registered WeChatCallback, the channel whitelist,
 * the stored openId, or a fresh login. loginWithWeChat loads the user, may bind WeChat details,
 * reports SDK info and ends in notifyInitResult. The methods share loginState, the three-valued
 * initSuccess and the callback list, and init must run before initSdk or startInit, which throw
 * without the callback it builds.
 */
package com.client.app.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.sdk.ad.core.model.RemoteConfig;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import com.chicken.luckystar.R;
import app.sdk.bridge.loader.AppDataLoader;
import app.sdk.bridge.loader.EventReportLoader;
import app.sdk.bridge.loader.NetworkLoader;
import app.sdk.bridge.loader.RemoteConfigLoader;
import app.sdk.bridge.loader.StatisticsLoader;
import app.sdk.bridge.loader.WrappedAdLoader;
import app.sdk.data.model.ApiResponse;
import app.sdk.core.privacy.PrivacyActivity;
import app.sdk.core.privacy.SplashManager;
import sdk.base.core.net.RequestBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ad.AccountManager;
import ad.AdConfig2;
import ad.AdManager;
import ad.InitCallback;

import app.ad.AdHelper;
import app.ad.SensorsDataHelper;
import app.ad.ServiceLocator;
import app.home.ApiUrls;
import app.home.UserCenterViewModel;
import app.home.UserInfo;
import app.module.ModuleManager;
import app.util3.AppInfoHelper;
import app.util3.ToastUtil;

import share.ObservableFlag;

import login.LoginStateListener;
import app.config.UserSettings;
import login.WeChatCallback;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The only instance lives in INSTANCE; the private constructor means callers go through
 * getInstance.
 */
public class LoginManager {
    
    /**
     * Set to 0 by reset, logout and init errors, to 1 when no openId is stored, to 3 by
     * markLoginFailed and to 4 when loginWithWeChat starts; hasPendingState treats 1, 2 and 3 as
     * pending.
     */
    private byte loginState = 0;
    /**
     * initSdk returns early while this is false; startInit returns early once it is true and sets
     * it itself.
     */
    private boolean privacyGranted;
    private boolean pendingFlag = false;
    private UserSettings config;// 基础的配置信息
    private sdkconfig.SdkSettings sdkSettings;// adsdk内的config
    private InitCallback initCallback;
    /**
     * Reset to null before each SDK init, by startInit and by logout; isInitSuccess reads null as
     * false.
     */
    private Boolean initSuccess = null;// 登录的状态，null没有触发,true成功,false失败
    /**
     * Cleared only after a successful result, so after a failure the listeners stay registered and
     * also hear later attempts.
     */
    private final List<LoginStateListener> callbacks = new ArrayList<>();// 监听登录的状态. 成功失败回调,初始化状态在注册时
    /**
     * When set, onInitSuccess hands the login to this listener instead of choosing a path itself.
     */
    private WeChatCallback loginListener;
    /**
     * Allows a single retry of the WeChat bind after its first failure; reset only by resetState
     * and logout.
     */
    private int bindRetryCount = 0;
    /**
     * Channels that skip the stored openId and log in with a null openId; entries are added, never
     * removed.
     */
    private Set<String> whiteList = new HashSet<>();
    private static final LoginManager INSTANCE = new LoginManager();
    /**
     * Updated by the process lifecycle observer; it holds null until the first ON_START, and
     * isForeground reads null as false.
     */
    private static final MutableLiveData<Boolean> foreground = new MutableLiveData<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returned as the mutable type, so callers can also set or post values.
     */
    public static MutableLiveData getForegroundMutable() {
        return foreground;
    }

    public static LiveData<Boolean> getForegroundLiveData() {
        return foreground;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static forwarders like this one take the instance explicitly; the anonymous listeners below
     * call them with LoginManager.this.
     */
    public static void updateUserInfoStatic(LoginManager adeivy, String icon, String nickname) {
        adeivy.updateUserInfo(icon, nickname);
    }

    private static final String TAG = "adeivy8";

    private LoginManager() {

    }

    /**
     * Returns the value it stored, so a call can be used inside an expression.
     */
    public static byte assignLoginState(LoginManager adeivy, byte state) {
        adeivy.loginState = state;
        return state;
    }

    /**
     * First fills the SDK info already held by QfqService, if there is one, with the per-user
     * fields. Then it builds a full new QfqSdkInfo with loaders and custom config, announces it
     * through QfqBaseInitializer and saves its JSON in the default MMKV. It dereferences config,
     * so init must have run.
     */
    private void reportSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.getAppChannel());
            sdkInfo.setTurn(AdHelper.fetchTurn());
            sdkInfo.setAdTurn(AdHelper.fetchAdTurn());
            sdkInfo.setAppOpen(ServiceLocator.getRewardManager().isEnabled());
            sdkInfo.setMemberId(AdHelper.getUserId());
            sdkInfo.setCsjId(AdHelper.getAppId());
            sdkInfo.setAdPopConfirm(AdHelper.isAdPopConfirm());
        }
        // SDK信息
        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(config.isDebug());
        info.setAppId(config.getAppId());
        info.setAppName(config.getAppName());
        info.setAppChannel(config.getAppChannel());
        info.setTurn(AdHelper.fetchTurn());
        info.setAdTurn(AdHelper.fetchAdTurn());
        info.setAppOpen(ServiceLocator.getRewardManager().isEnabled());
        info.setMemberId(AdHelper.getUserId());
        info.setCsjId(AdHelper.getAppId());
        info.setLogEnabled(config.isLogEnabled());
        // These entries are written before getCustomConfig is read, so they end up in the info.
        config.putConfig("teenagerMode", config.isTeenagerMode());
        config.putConfig("deviceId", AdHelper.getDeviceId());
        info.setCustomConfig(config.getCustomConfig());
        info.setQfqAdLoader(new WrappedAdLoader());
        info.setQfqDataLoader(new AppDataLoader());
        info.setQfqNetworkLoader(new NetworkLoader());
        info.setQfqConfigInterfaceLoader(new RemoteConfigLoader());
        info.setAdPopConfirm(AdHelper.isAdPopConfirm());
        // 应用SDK信息
        QfqBaseInitializer.notifySdkInitSuccess(info);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));
    }

    /**
     * Post-increment: the first call returns 0 and leaves the count at 1.
     */
    public static int takeBindRetry(LoginManager adeivy) {
        return adeivy.bindRetryCount++;
    }

    public static WeChatCallback getLoginListener(LoginManager adeivy) {
        return adeivy.loginListener;
    }

    public static void startLoginFlow(LoginManager adeivy, Context context) {
        adeivy.chooseLoginPath(context);
    }

    /**
     * Any exception, such as missing metadata, gives null. If metadata exists but lacks the key,
     * String.valueOf(null) yields the text "null", not null.
     */
    private static String readUmengChannel(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String errorLog = "获取友盟渠道失败:" + e.getMessage();
            return null;
        }
    }

    public static UserSettings getConfigOf(LoginManager adeivy) {
        return adeivy.config;
    }

    public static void bootstrapWeChat(Context context) {
        initWeChat(context);
    }

    /**
     * HumeSDK is asked only when the metadata channel is exactly "0". For example, "0" with a Hume
     * channel "abc" gives "abc"; "0" with an empty Hume channel stays "0"; "xyz" is returned
     * unchanged.
     */
    private static String resolveChannel(Context context) {
        String channelName = readUmengChannel(context);
        if ("0".equals(channelName)) {
            String channel = HumeSDK.getChannel(context);
            if (TextUtils.isEmpty(channel) == false) {
                channelName = channel;
            }
        }
        return channelName;
    }

    /**
     * If AdHelper.getChannel() equals any whitelist entry, it logs in fresh with a null openId.
     * Otherwise, including when the whitelist is empty, it tries the stored openId.
     */
    private void chooseLoginPath(Context context) {
        boolean autoLoginEnabled = false;
        if (whiteList.size() != 0) {
            for (String channel : whiteList) {
                if (channel.equals(AdHelper.getChannel())) {
                    autoLoginEnabled = true;
                    break;
                }
            }
        }

        if (autoLoginEnabled) {
            loginWithWeChat(context, null);
        } else {
            autoLoginWeChat(context);
        }
    }

    /**
     * Registers a listener that opens a release WeChat mini program for the given user name and
     * path, creating an IWXAPI per request. Nothing is registered when no WeChat app id can be
     * found.
     */
    private static void initWeChat(Context context) {
        AccountManager accountManager = AdManager.getAccountManager();
        // Uses the singleton because this method is static; the lookup may copy the id from remote
        // config into config.
        String wechatAppId = LoginManager.getInstance().getWeChatAppId(context);
        String initLog = "initWeChat:" + wechatAppId;
        if (!TextUtils.isEmpty(wechatAppId)) {
            accountManager.registerListener((userName, path) -> {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, wechatAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                iwxapi.sendReq(req);
            });
        }
    }

    private static boolean checkPrivacyPermission(Context context) {
        // 隐私协议
        return PrivacyActivity.isPrivacyAccepted(context);
    }

    /**
     * Edits the current user object in place and does nothing when no user is loaded yet.
     */
    private void updateUserInfo(String icon, String nickname) {
        if (UserCenterViewModel.getInstance().getConfig() != null) {
            UserCenterViewModel.getInstance().getConfig().wechatBound = 1;
            UserCenterViewModel.getInstance().getConfig().icon = icon;
            UserCenterViewModel.getInstance().getConfig().nickname = nickname;
        }
    }

    /**
     * Leaves whiteList, config, initCallback and the foreground value untouched.
     */
    private void resetState() {
        callbacks.clear();
        initSuccess = null;
        loginState = 0;
        bindRetryCount = 0;
        privacyGranted = false;
        sdkSettings = null;
        loginListener = null;
    }

    /**
     * ON_START and ON_STOP here are for the whole process, not single activities; each call adds
     * another observer.
     */
    private void observeAppLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foreground.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground.setValue(false);
            }
        });
    }

    public static boolean isForeground() {
        Boolean value = foreground.getValue();
        return value != null && value;
    }

    //在application初始化
    public void init(Application application, UserSettings settings) {
        // These two loaders are set in every process, before the main-process check; everything
        // below runs only in the main process.
        QfqStatistics.init(new StatisticsLoader());
        QfqReportEvent.init(new EventReportLoader());
        if (!AppInfoHelper.isMainProcess(application)) {
            return;
        }
        // A null settings object throws only in the main process, because other processes have
        // already returned.
        if (settings == null) {
            throw new IllegalArgumentException();
        }
        resetState();
        observeAppLifecycle();
        this.config = settings;

        // An empty app name falls back to the app_name string resource.
        if (TextUtils.isEmpty(settings.getAppName())) {
            this.config.setAppName(application.getString(R.string.app_name));
        }
        // Always overwritten, possibly with null or "null", by the metadata or Hume channel.
        this.config.setAppChannel(resolveChannel(application));
        // The app id and MD5 from metadata replace the settings values only when they are
        // non-empty.
        String appId = AppInfoHelper.getMetaDataValue(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            this.config.setAppId(appId);
        }
        String appMd5 = AppInfoHelper.getMetaDataValue(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            this.config.setAppMd5(appMd5);
        }

        // 回调的方式监听初始化的结果
        initCallback = new InitCallback() {
            @Override
            public void onInitSuccess() {
                // Path choice: a registered listener wins. Next, if login is enabled and either
                // rewards are enabled or app login is not required, it goes through
                // startLoginFlow. For example, login enabled, rewards off and app login not
                // required takes startLoginFlow. Every other case logs in directly with a null
                // openId.
                if (loginListener != null) {
                    loginListener.startLogin();
                } else if (config.isLoginEnabled() && (ServiceLocator.getRewardManager().isEnabled() || !config.isAppLoginRequired())) {
                    startLoginFlow(LoginManager.this, application);
                } else {
                    Log.e(TAG, "开始登录 ");
                    loginWithWeChat(application, null);
                }

                // Runs after whichever login path was started.
                bootstrapWeChat(application);
            }

            @Override
            public void onInitError(String message) {
                // Resets the state and reports failure, so listeners get onMessage and
                // onResult(false) and stay registered.
                assignLoginState(LoginManager.this, (byte) 0);
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + message + "]");
                notifyInitResult(false, "SDK初始化失败：" + message);
            }
        };
        // 检测隐私权限
        privacyGranted = checkPrivacyPermission(application);
        String initLog = "init:[permissionFlag=" + privacyGranted + "]";
    }

    /**
     * States 0 and 4 give false.
     */
    public boolean hasPendingState() {
        if (loginState == 1 || loginState == 2 || loginState == 3) {
            return true;
        }
        return false;
    }

    public void setSdkSettings(sdkconfig.SdkSettings settings) {
        this.sdkSettings = settings;
    }

    //开启sdk初始化
    public void initSdk(Application application) {
        // Does nothing outside the main process or after a success; after a failure, or while the
        // result is still unknown, it may start again.
        if (!AppInfoHelper.isMainProcess(application) || isInitSuccess()) {
            return;
        }
        privacyGranted = checkPrivacyPermission(application);
        new StringBuilder().append("initSdk permissionFlag:").append(privacyGranted ? "开始sdk初始化" : "隐私协议").toString();
        // Without privacy acceptance it stops quietly, so it has to be called again once the user
        // agrees.
        if (!privacyGranted) return;

        // Reached without init, config and initCallback are null and this throws.
        if (config == null || initCallback == null) {
            throw new IllegalArgumentException();
        }
        AdConfig2 adConfig = new AdConfig2.AdConfigBuilder()
                .setAppId(config.getAppId())
                .setAppName(config.getAppName())
                .setAppChannel(config.getAppChannel())
                .setSdkVersion("5.5.7")
                .setPackageName(application.getPackageName())
                .setAppTitle(config.getAppTitle())
                .setDebug(config.isDebug())
                .setAdVisible(config.isAdVisible())
                .setAdSize(config.getAdSize())
                .setKeywords(new HashSet<String>() {
                    {
                        add("20002");
                    }
                })
                .build();
        {
            // Cleared first so that addCallback registers new listeners to wait for this attempt
            // instead of answering with the previous result.
            this.initSuccess = null;
            AdManager.initWithCallback(application, adConfig, initCallback);
        }
    }

    /**
     * Every registered listener gets onMessage and then onResult. Success empties the list;
     * failure keeps it. The successful login passes a null message.
     */
    public void notifyInitResult(boolean success, String message) {
        this.initSuccess = success;
        String log = "notifySdkInitResult:[success=" + success + "]"
                + "-[message=" + message + "]" + "-" + Thread.currentThread().getName();
        for (LoginStateListener callback : callbacks) {
            callback.onMessage(message);
            callback.onResult(success);
        }
        if (success) {
            String clearLog = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    public byte getLoginState() {
        return loginState;
    }

    public void setLoginState(byte state) {
        loginState = state;
    }

    /**
     * Removes only the stored WeChat entries; loginState and initSuccess are not changed.
     */
    public void clearWeChatPrefs(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * An empty stored openId sets state 1 and reports failure; logout stores "", so the next
     * auto-login after it takes this branch.
     */
    public void autoLoginWeChat(Context context) {
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            loginState = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        loginWithWeChat(context, openId);
    }


    /**
     * The set ignores channels that are already present.
     */
    public void addWhiteList(Set<String> set) {
        whiteList.addAll(set);
    }

    /**
     * Acts only when sharing is enabled, a user is loaded, the user is new and has no share code.
     * The clipboard text is posted as the code and, on a model response, kept in the local user;
     * an empty clipboard sends nothing.
     */
    public void bindShareCode(Context context) {
        UserInfo userInfo = UserCenterViewModel.getInstance().getConfig();
        if (config.isShareEnabled() && userInfo != null && userInfo.newMember && TextUtils.isEmpty(userInfo.shareCode)) {
            String shareCode = AppInfoHelper.getSafeClipboardText(context);
            if (TextUtils.isEmpty(shareCode)) {
                return;
            }
            RequestBuilder.post(ApiUrls.getNbUrl(), "v1/bindsharecode")
                    .addParam("shareCode", shareCode)
                    .execute(new RequestBuilder.ResponseListener<JSONObject>(JSONObject.class) {
                        @Override
                        public void onModel(JSONObject object) {
                            super.onModel(object);
                            UserCenterViewModel.getInstance().getConfig().shareCode = shareCode;
                        }
                    });
        }
    }

    /**
     * If a result is known, the listener hears it at once without onMessage. After a success it is
     * not stored. After a failure it is told false and also stored for later results. While the
     * result is unknown it is only stored; contains() prevents an equal listener from being added
     * twice.
     */
    public void addCallback(LoginStateListener listener) {
        if (null != initSuccess) {
            listener.onResult(isInitSuccess());
            if (isInitSuccess()) {
                return;
            }
        }
        if (!callbacks.contains(listener)) {
            String log = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(listener);
        }
    }

    /**
     * State 3 marks a failed login before listeners are told.
     */
    public void markLoginFailed(String message) {
        loginState = 3;
        notifyInitResult(false, message);
    }

    /**
     * The app id from settings comes first. Otherwise it is taken from the remote root config and
     * written back into config, even if that value is empty. The result can be null or empty when
     * neither source has one.
     */
    public String getWeChatAppId(Context context) {
        String wechatAppId = config.getWeChatAppId();
        if (TextUtils.isEmpty(wechatAppId)) {
            RemoteConfig remoteConfig = ModuleManager.getInstance().getRootConfig();
            if (remoteConfig != null) {
                wechatAppId = remoteConfig.getWeChatAppID();
                config.setWeChatAppId(wechatAppId);
            }
        }
        return wechatAppId;
    }

    /**
     * Returns outside the main process, when privacy is already granted, or when the reward
     * manager reports ready. Otherwise it marks privacy as granted, clears the result and gives
     * initCallback to AdManager.setInitCallback. Because the flag is now true, later calls return
     * at once.
     */
    public void startInit(Context context) {
        if (!AppInfoHelper.isMainProcess(context)) {
            return;
        }
        if (privacyGranted) return;
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        if (ServiceLocator.getRewardManager().isReady()) return;
        privacyGranted = true;
        initSuccess = null;
        AdManager.setInitCallback(initCallback);
    }

    /**
     * State 4 marks a login in progress; a null openId asks for a fresh account, and an empty JSON
     * object is sent with it.
     */
    public void loginWithWeChat(final Context context, final String openId) {
        loginState = 4;
        final JSONObject object = new JSONObject();
        AdManager.getAccountManager().postData(openId, object, new AccountManager.UserListener() {
            @Override
            public void onUserLoaded(final app.sdk.ad.core.model.UserInfo user, String userInfoStr) {
                SensorsDataHelper.profileSetDeviceInfo(false);
                // A null response or model counts as not bound below.
                ApiResponse<UserInfo> apiResponse = QfqStringUtil.fromJson(userInfoStr, new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());


                // A bound user turns the shared flag on. An unbound user turns it off and, when
                // login is enabled, tries to bind the stored WeChat details; that bind reads the
                // user object before the line below replaces it.
                if (apiResponse != null && apiResponse.model != null && (apiResponse.model).isWechatBound()) {
                    ObservableFlag.getInstance().setEnabled(true);
                } else {
                    ObservableFlag.getInstance().setEnabled(false);
                    if (config.isLoginEnabled()) {
                        bindWeChatInfo(context);
                    }
                }
                String loginLog = "登录成功 loggingIn:" + "[userInfoStr=" + userInfoStr + "]";
                if (apiResponse != null && apiResponse.model != null) {
                    UserCenterViewModel.getInstance().setConfig(apiResponse.model);
                }
                // The user is stored first, then refreshed from the server, then the SDK info is
                // reported, and listeners hear success last.
                fetchUser(context);
                reportSdkInfo();
                notifyInitResult(true, null);
            }

            @Override
            public void onUserError(String message) {
                Log.e(TAG, "loginFailed:[errorMsg=" + message + "]");
                // loginState stays 4 here, so hasPendingState reports false after this failure.
                notifyInitResult(false, "用户登陆失败：" + message);
            }
        });
    }

    /**
     * Returns early with the flag on when the bind was already recorded, details are stored and
     * the loaded user is bound. Missing or unparsable details turn the flag off. Otherwise all
     * stored WeChat fields are posted to the server.
     */
    public void bindWeChatInfo(Context context) {
        String infoDetail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = UserCenterViewModel.getInstance().getConfig();
        if (bindSuccess && TextUtils.isEmpty(infoDetail) == false && userInfo != null && userInfo.isWechatBound() == true) {
            ObservableFlag.getInstance().setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(infoDetail)) {
            ObservableFlag.getInstance().setEnabled(false);
            return;
        }
        JSONObject object = null;
        try {
            object = new JSONObject(infoDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (object == null) {
            ObservableFlag.getInstance().setEnabled(false);
            return;
        }
        // Kept for updating the local user after a successful or already-bound response.
        final String headImgUrl = object.optString("headimgurl");
        final String nickname = object.optString("nickname");
        RequestBuilder.post(ApiUrls.getNbUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", object.optString("openid"))
                .addParam("unionId", object.optString("unionid"))
                .addParam("nickname", object.optString("nickname"))
                .addParam("sex", object.optInt("sex"))
                .addParam("province", object.optString("province"))
                .addParam("city", object.optString("city"))
                .addParam("headImgUrl", object.optString("headimgurl"))
                .addParam("country", object.optString("country"))
                .addParam("language", object.optString("language"))
                .execute(new RequestBuilder.ResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        // The server's already-bound message is treated like success. Other
                        // failures retry once and then show a toast and turn the flag off.
                        if (false == "该微信号已绑定，无需重复绑定".equals(s)) {
                            // 首次失败时重试一次
                            if (getBindRetryCount(LoginManager.this) == 0) {
                                takeBindRetry(LoginManager.this);
                                bindWeChatInfo(context);
                            } else {
                                ToastUtil.showText(context, s);
                                ObservableFlag.getInstance().setEnabled(false);
                            }
                        } else {
                            updateUserInfoStatic(LoginManager.this, headImgUrl, nickname);
                            ObservableFlag.getInstance().setEnabled(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        }
                        String logLine = "bindWechatInfoError memberId:" + AdHelper.getUserId() + " error:" + s;
                        // Sent for every failure, including the already-bound case.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdHelper.getUserId() + " error:" + s).send();
                    }

                    @Override
                    public void onModel(JSONObject object) {
                        super.onModel(object);
                        // Records the bind, updates the local user, then reloads the user from the
                        // server before turning the flag on.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        updateUserInfoStatic(LoginManager.this, headImgUrl, nickname);
                        fetchUser(context);
                        ObservableFlag.getInstance().setEnabled(true);
                    }
                });

    }

    public static int getBindRetryCount(LoginManager adeivy) {
        return adeivy.bindRetryCount;
    }

    public static void reportSdkInfoOf(LoginManager adeivy) {
        adeivy.reportSdkInfo();
    }

    /**
     * Unknown (null) and failed both give false.
     */
    public boolean isInitSuccess() {
        return null == initSuccess ? false : initSuccess;
    }

    public sdkconfig.SdkSettings getSdkSettings() {
        return sdkSettings;
    }

    public void setLoginListener(WeChatCallback listener) {
        loginListener = listener;
    }

    public UserSettings getConfig() {
        return config;
    }

    public static double tick(boolean flag, double value) {
        return 0.453745981559856;
    }

    public static double stamp(int code, long id, int code2, double value) {
        return 0.7229883463752317;
    }

    public static void noop() {
    }

    public static double trace(float value) {
        return 0.8104151952089195;
    }

    public static float mark(double value, int code, long id) {
        return 0.15249354f;
    }

    /**
     * Clears the stored openId so the next auto-login fails, and sets the close-account flag only
     * when login is true. It resets the result, state and retry count but keeps listeners and the
     * login listener, then restarts the splash.
     */
    public void logout(Context context, boolean login) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");// 退出账号
        if (login) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);// 退出账号
        }
        initSuccess = null;
        loginState = 0;
        bindRetryCount = 0;
        SplashManager.startSplash(context);
    }

    /**
     * A non-null user from v1/getuser replaces the stored one; a null response leaves it
     * unchanged.
     */
    public void fetchUser(Context context) {
        RequestBuilder.get(ApiUrls.getNbUrl(), "v1/getuser")
                .execute(new RequestBuilder.ResponseListener<UserInfo>(UserInfo.class) {
                    @Override
                    public void onModel(UserInfo object) {
                        super.onModel(object);
                        if (object != null) {
                            UserCenterViewModel.getInstance().setConfig(object);
                        }

                    }
                });
    }
}
