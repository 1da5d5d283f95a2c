package ad.sdk;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.adsdk.mediation.config.model.MediaConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.AdConfig2;
import ad.InitCallback;
import app.callback.FloatConfigBase;
import app.ad.BooleanListener;
import app.device2.AdConfigHelper;
import app.sdk.ad.core.model.UserInfoResp;

/**
 * The ad SDK's state for the whole app: the start options (ad.AdConfig2, kept in {@link #config}),
 * the application context, the ad configuration from the server (positions, networks, weights,
 * read by app.device2.AdSelector), the logged-in user (the login response of
 * ads.splash.AccountManager) and the ready flag the account calls wait for.
 * Started by app.ads.SdkBootstrap (ad.AdManager.init / initWithCallback from LoginManager).
 */
public class AdSdkManager {
    private static final String TAG = "AdSdkManager";
    /** MMKV key of the last ad configuration (JSON) this manager was given. */
    private static final String KEY_AD_CONFIG = "ad_sdk_ad_config";

    private static final AdSdkManager INSTANCE = new AdSdkManager();

    /** The start options given to init. */
    public AdConfig2 config;

    private Context context;
    private final AtomicBoolean ready = new AtomicBoolean(false);
    private final List<InitCallback> initCallbacks = new ArrayList<>();
    private final List<BooleanListener> ruleListeners = new ArrayList<>();
    private final Map<String, Integer> adEvents = new HashMap<>();

    private String configJson;
    private app.sdk.ad.core.model.AdConfig2.AdConfigModel adConfig;
    private MediaConfig mediaConfig;
    private UserInfoResp userInfo;
    private TTAdManager adManager;
    private String deviceId;
    private String oaid;
    private FloatConfigBase floatCallback;

    protected AdSdkManager() {
    }

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK and tells the callback when it is ready. */
    public void init(Application application, AdConfig2 options, InitCallback initCallback) {
        registerCallback(initCallback);
        try {
            initInternal(application, options);
        } catch (RuntimeException e) {
            Log.e(TAG, "init failed", e);
            notifyInit(false, e.getMessage());
            return;
        }
        notifyInit(true, null);
    }

    /** Takes the options and context, starts the network loaders and reads the last ad configuration. */
    public void initInternal(Application application, AdConfig2 options) {
        if (application == null || options == null) {
            throw new IllegalArgumentException("application and options are required");
        }
        this.context = application.getApplicationContext();
        this.config = options;
        if (adManager == null) {
            adManager = new TTAdManager();
        }
        fetchUpdatedConfig(false);
        ready.set(true);
    }

    /** Keeps the host's float-window callback; the first one given stays. */
    public void setFloatCallbackIfUnset(FloatConfigBase callback) {
        if (floatCallback == null) {
            floatCallback = callback;
            if (ready.get()) {
                callback.onShow();
            }
        }
    }

    public void registerCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (initCallbacks) {
            initCallbacks.add(callback);
        }
    }

    private void notifyInit(boolean success, String message) {
        List<InitCallback> callbacks;
        synchronized (initCallbacks) {
            callbacks = new ArrayList<>(initCallbacks);
            initCallbacks.clear();
        }
        for (InitCallback callback : callbacks) {
            if (success) {
                callback.onInitSuccess();
            } else {
                callback.onInitError(message);
            }
        }
    }

    /**
     * Tells the listener whether the ad rules (the ad configuration) are there; until they are,
     * it waits and is told when they arrive.
     */
    public void checkMatchRule(BooleanListener listener) {
        if (listener == null) {
            return;
        }
        if (adConfig != null) {
            listener.onResult(true);
            return;
        }
        synchronized (ruleListeners) {
            ruleListeners.add(listener);
        }
    }

    /**
     * Reads the ad configuration again from the stored JSON (always when forced, otherwise only
     * while none is loaded), refreshes the per-day counters and tells the waiting listeners.
     */
    public void fetchUpdatedConfig(boolean force) {
        if (!force && adConfig != null) {
            return;
        }
        String json = MMKV.defaultMMKV().decodeString(KEY_AD_CONFIG);
        app.sdk.ad.core.model.AdConfig2.AdConfigModel model = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                model = new Gson().fromJson(json, app.sdk.ad.core.model.AdConfig2.AdConfigModel.class);
            } catch (RuntimeException e) {
                Log.e(TAG, "bad ad config", e);
            }
        }
        if (model != null) {
            configJson = json;
            adConfig = model;
        }
        AdConfigHelper.refreshConfig(adConfig);
        if (adConfig != null) {
            List<BooleanListener> listeners;
            synchronized (ruleListeners) {
                listeners = new ArrayList<>(ruleListeners);
                ruleListeners.clear();
            }
            for (BooleanListener listener : listeners) {
                listener.onResult(true);
            }
        }
    }

    public AtomicBoolean isReady() {
        return ready;
    }

    public boolean isDebug() {
        return config != null && config.isDebug();
    }

    public Context getContext() {
        return context;
    }

    public app.sdk.ad.core.model.AdConfig2.AdConfigModel getAdConfig() {
        return adConfig;
    }

    public app.sdk.ad.core.model.AdConfig2.AdConfigModel getConfigModel() {
        return adConfig;
    }

    public String getConfigJson() {
        return configJson;
    }

    public MediaConfig getMediaConfig() {
        return mediaConfig;
    }

    public UserInfoResp getUserInfo() {
        return userInfo;
    }

    /** The login response of the user (null after logout). */
    public void setUserInfo(UserInfoResp userInfo) {
        this.userInfo = userInfo;
    }

    /** The Pangle ad manager (made at start; null before). */
    public TTAdManager getAdManager() {
        return adManager;
    }

    /** Counts a shown ad per network and ad type. */
    public void onAdEvent(String platform, int adType) {
        String key = platform + "_" + adType;
        synchronized (adEvents) {
            Integer count = adEvents.get(key);
            adEvents.put(key, count == null ? 1 : count + 1);
        }
    }

    /** The app id given at start. */
    public String getAppId() {
        return config == null ? null : config.getAppId();
    }

    public String getSdkAppId() {
        return getAppId();
    }

    /** The app's channel given at start. */
    public String getChannelCode() {
        return config == null ? null : config.getAppChannel();
    }

    public String getChannel() {
        return getChannelCode();
    }

    public String getCachedChannel() {
        return getChannelCode();
    }

    /** The logged-in user's id (null before login). */
    public String getUserId() {
        if (userInfo == null || userInfo.getModel() == null) {
            return null;
        }
        return userInfo.getModel().getId();
    }

    public String getConfigId() {
        return getUserId();
    }

    /** The logged-in user's token (null before login). */
    public String getToken() {
        if (userInfo == null || userInfo.getExt() == null) {
            return null;
        }
        return userInfo.getExt().getToken();
    }

    /** The device's id (its Android id). */
    public String getDeviceId() {
        if (deviceId == null && context != null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    public String getCachedDeviceId() {
        return getDeviceId();
    }

    /** The OAID; none without the device's OAID service. */
    public String getOaid() {
        return oaid;
    }

    /** The ad SDK's version given at start (shown as "sdkVersion" on the debug screen). */
    public String getSdkVersion() {
        return config == null ? null : config.getSdkVersion();
    }
}
