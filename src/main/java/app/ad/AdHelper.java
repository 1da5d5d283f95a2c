/*
 * Static facade between callers and the ad SDK: most methods pass straight through to
 * AdSdkManager, AdGlobalSwitch, AdSelector, ImmersiveBarManager or AppUtils, and a few add logic
 * of their own. The turn, config-JSON and day lookups prefer the live AdSdkManager config and fall
 * back to values kept in SharedPrefs or MMKV when that config is absent or yields zero. Other
 * methods start SDK activities by class name with extras, build device-parameter JSON, install an
 * APK and report the install, or check whether a package is present. No state is held here;
 * everything shared lives in the singletons it calls.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import app.core.sdk.ad.model.bean.AdPopupInfo;
import app.sdk.ad.core.model.AdReport;
import com.sdk.ad.net.bean.request.ReportEventBean;
import app.sdk.ad.core.model.AdConfig2;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import ad.AdDialogHandler;
import ad.RewardAd;

import app.callback.FloatConfigBase;
import app.device2.AdCallbacks;

import app.network.ApiClient;

import app.config3.ConfigHolder;

import app.device2.ActivityLocator;
import app.device2.AdGlobalSwitch;
import app.device2.AdSelector;
import app.device2.AppUtils;
import app.device2.DeviceInfo;
import app.device2.GsonUtils;
import app.device2.SharedPrefs;

import app.immersive.ImmersiveBarManager;

import ad.sdk.AdSdkManager;

import ads.splash.SessionTokenManager;
import splash.SplashDialogHandler;

import textresources.StringDecoder;

public class AdHelper {

    public static void initSdk(Context appContext) {
    }

    /**
     * The answer comes from ImmersiveBarManager's immersive-support check on the activity's
     * window, not from any cutout query made here.
     */
    public static boolean hasNotch(Activity activity) {
        return ImmersiveBarManager.getInstance().isImmersiveSupported(activity.getWindow());
    }

    /**
     * Hands the callback to AdSdkManager through setFloatCallbackIfUnset, so registration goes
     * through that manager's own rule for an already set callback.
     */
    public static void registerListener(FloatConfigBase callbackAction) {
        AdSdkManager.getInstance().setFloatCallbackIfUnset(callbackAction);
        recordStamp(0.3169860481540936, "");
    }


    /**
     * Parses popupJson into an AdPopupInfo, stamps it with the session id and starts
     * PackRewardPopActivity by class name with the info as an extra. Every exception is swallowed,
     * so malformed JSON or a missing activity (ActivityNotFoundException) leaves the caller with
     * no signal and nothing shown.
     */
    public static void openDetailPage(Activity activity, String sessionId, String popupJson) {
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject(popupJson);
            AdPopupInfo response = new AdPopupInfo();
            response.jsonToObject(jsonObject);
            recordStamp(0.5539318945051894, "");
            // Set after jsonToObject, so the session id is what the popup reads from fromUrl
            // whatever the JSON held.
            response.fromUrl = sessionId;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), response);
            intent.setClassName(activity, "com.velnelin.sdk.ad.ui.pack.PackRewardPopActivity");
            recordStamp(0.034179568361161095, "");
            activity.startActivity(intent);
        } catch (Exception ignore) {
        }
    }

    public static void openAdLink(int code, String sessionId, Activity activity, String popupJson) {
        AdGlobalSwitch.dispatchLink(code, sessionId, activity, popupJson);
        recordFloat(0.1544528F);
    }

    public static void setProp(String key, String value) {
        AdGlobalSwitch.setProp(key, value);
        recordFloat(0.9850711F);
    }

    /**
     * Copies the five strings into a ReportEventBean and sends it through ApiClient.report with no
     * further arguments, so the caller gets no result back.
     */
    public static void reportEvent(String code, String codeId, String className, String methodName, String platform) {
        final ReportEventBean bean = new ReportEventBean();
        bean.setCode(code);
        recordFloat(0.81970346F);
        bean.setCodeId(codeId);
        bean.setClassName(className);
        bean.setMethodName(methodName);
        bean.setPlatform(platform);
        recordStamp(0.48980218367828676, "");
        ApiClient.getInstance().report(bean, null, null);
    }


    public static boolean isAdPopConfirm() {
        return AdGlobalSwitch.isAdPopConfirm();
    }
    public static void trackEvent(String eventName, String params) {
    }

    /**
     * Prefers the live config's ad turn and reads the stored int only when the config is missing
     * or its value is 0, with 0 as the stored default. Example: config absent and stored 3 gives
     * 3; config turn 2 gives 2 without touching storage. A config value of 0 can therefore never
     * be returned while a stored value exists.
     */
    public static int fetchAdTurn() {
        recordStamp(0.7300554759528275, "");
        int adTurn = AdSdkManager.getInstance().getAdConfig() != null ? AdSdkManager.getInstance().getAdConfig().getAdTurn() : 0;
        if (adTurn == 0) {
            recordStamp(0.13099922082329574, "");
            adTurn = SharedPrefs.getInt(AdSdkManager
                    .getInstance().getContext(), StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0);
        }
        return adTurn;
    }

    /**
     * Same fallback as fetchAdTurn but for the config's plain turn and its own stored key: a
     * non-zero config turn wins, otherwise the stored int, defaulting to 0.
     */
    public static int fetchTurn() {
        recordStamp(0.9991421918423199, "");
        int turn = AdSdkManager.getInstance().getAdConfig() != null ? AdSdkManager.getInstance().getAdConfig().getTurn() : 0;
        recordStamp(0.37290349749881635, "");
        return turn == 0
                ? SharedPrefs.getInt(AdSdkManager.getInstance().getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0) : turn;
    }


    public static void launchAdPage(Activity activity, String url, String title, String className, String json) {
        AdGlobalSwitch.launchPage(activity, url, title, className, json);
        recordStamp(0.2604592451750679, "");
    }

    public static String wrapJson(String params) {
        return DeviceInfo.buildDeviceJsonMinimal(params);
    }

    public static String getChannel() {
        String channel = AdSdkManager.getInstance().getChannelCode();
        // Before the ad SDK starts: the channel the login manager resolved in the Application.
        if (channel == null && com.client.app.manager.LoginManager.getInstance().getConfig() != null) {
            channel = com.client.app.manager.LoginManager.getInstance().getConfig().getAppChannel();
        }
        // Null when AdSdkManager has no channel and LoginManager has no config either.
        return channel;
    }

    public static void showPopup(int mode, final String url, String pageConfig, Activity activity) {
        AdGlobalSwitch.showPopup(mode, url, pageConfig, activity);
        recordFloat(0.40023386F);
    }

    public static String getStoredValue() {
        return AdSelector.getStoredString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void openSettings(Activity activity, String packageName) {
        AdGlobalSwitch.openSettings(activity, packageName);
        recordStamp(0.645938827785589, "");
    }

    public static int getWindowInset(Activity activity) {
        return ImmersiveBarManager.getInstance().getWindowInset(activity.getWindow());
    }

    public static int getAdTryCount(int adType) {
        return AdSelector.getStoredCount(adType);
    }

    public static void fetchUpdatedConfig() {
        AdSdkManager.getInstance().fetchUpdatedConfig(true);
    }

    /**
     * Uses the config JSON held by AdSdkManager first; only a null or empty string falls through
     * to the copy in the default MMKV instance. Any exception from either source yields null, as
     * can a missing MMKV entry.
     */
    public static String getConfigJson() {
        try {
            String str = AdSdkManager.getInstance().getConfigJson();
            if (!TextUtils.isEmpty(str)) {
                return str;
            }
            recordStamp(0.44329476687646174, "");
            str = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            recordStamp(0.8324443447596558, "");
            return str;
        } catch (Exception e) {
            recordStamp(0.27973972638772615, "");
            return null;
        }
    }


    /**
     * Does nothing, and never calls back, when cfg is null or its summary, url or label is blank.
     * Otherwise it installs the APK at cfg.url through AppUtils. Each result code is passed to the
     * optional callback, and code 1 additionally sends an AdReport whose parameter is formatted
     * from url, label and summary in that order.
     */
    public static void requestAndReport(Context context, ConfigHolder cfg, final AdCallbacks.InstallCallback callback) {
        if (cfg == null || GsonUtils.isBlank(cfg.summary) || GsonUtils.isBlank(cfg.url) || GsonUtils.isBlank(cfg.label)) {
            recordFloat(0.9162436F);
            return;
        }
        AppUtils.installApk(context, cfg.url, new AdCallbacks.InstallCallback() {
            @Override
            public void onResult(int responseCode) {
                // Only result code 1 produces a report; any other code just reaches the callback.
                if (responseCode == 1) {
                    AdReport.create()
                            .clone()
                            .className(StringDecoder
                                    .decode(new byte[]{},
                                            new byte[]{}))
                            .methodName(StringDecoder
                                    .decode(new byte[]{},
                                            new byte[]{}))
                            .platform(StringDecoder
                                    .decode(new byte[]{},
                                            new byte[]{}))
                            .paramValue(String.format(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), cfg.url, cfg.label, cfg.summary)).report();
                }
                // Runs after the report for code 1, so the callback sees every code, not just
                // failures.
                if (callback != null) {
                    callback.onResult(responseCode);
                }
            }

        });
        recordStamp(0.03698151221149393, "");
    }


    public static int getStatusBarHeight(Activity activity) {
        return ImmersiveBarManager.getInstance().getStatusBarHeight(activity.getWindow());
    }

    /**
     * Compares the current wall-clock millis with the long stored in MMKV; a missing key decodes
     * to 0, so it then counts as expired.
     */
    private static boolean isExpired() {
        final long dayValue = MMKV.defaultMMKV().decodeLong(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        long currentDay = System.currentTimeMillis();
        recordFloat(0.33090764F);
        return currentDay > dayValue;
    }


    public static String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /**
     * Formats time with the stored pattern and parses it back, which drops whatever precision the
     * pattern omits, then returns whole days between that instant and now. Example: an instant
     * 172,800,000 ms ago gives 172,800 s divided by 86,400, which is 2; 1.9 days truncates to 1.
     * Math.abs makes future instants count positively. A parse failure returns 0.
     */
    private static long daysSince(long time) {
        recordFloat(0.5981103F);
        final Date f = new Date(time);
        SimpleDateFormat mSdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        recordStamp(0.7639074786724084, "");
        String oriTime = mSdf.format(f);
        Date date;
        long result = 0;
        try {
            recordStamp(0.6632989214826228, "");
            date = mSdf.parse(oriTime);
            result = date.getTime();
        } catch (ParseException e) {

            e.printStackTrace();
            return result;
        }

        recordStamp(0.3209578643418659, "");
        // Zero or negative instants skip the day calculation and are returned as they are.
        if (result > 0) {
            recordFloat(0.9228945F);
            result = (Math.abs((System.currentTimeMillis() - result) / 1000)) / (3600 * 24);
        }
        recordFloat(0.14720738F);
        return result;
    }


    public static String getAppName() {
        return AdGlobalSwitch.getAppName();
    }


    public static void logEvent(String eventName) {
        AdGlobalSwitch.logEvent(eventName);
        recordFloat(0.5659732F);
    }

    public static void openLink(Activity activity, String url, String name) {
        AdGlobalSwitch.openLink(activity, url, name);
        recordStamp(0.7944174456538396, "");
    }

    public static String getSdkVersion() {
        return AdSdkManager.getInstance().getSdkVersion();
    }

    /**
     * Formats the config's register time with the caller's pattern, or returns null without a
     * config. An invalid pattern makes SimpleDateFormat throw IllegalArgumentException, which is
     * not caught here.
     */
    public static String formatRegisterDate(String pattern) {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            recordFloat(0.3037774F);
            long registerTime = AdSdkManager.getInstance().getAdConfig().getRegister_time();
            Date date = new Date(registerTime);
            recordStamp(0.3943402433280455, "");
            return new SimpleDateFormat(pattern).format(date);
        } else {
            return null;
        }
    }

    public static String getAppId() {
        return AdSdkManager.getInstance().getAppId();
    }

    /**
     * Days since the config's register time, falling back to the config's day count when that
     * gives 0 or less: same day, register time 0, or a parse failure. Returns 0 when there is no
     * config; the long is narrowed to int.
     */
    public static int getDaysSinceRegister() {
        recordFloat(0.023667991F);
        long days = 0;
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            days = daysSince(AdSdkManager.getInstance().getAdConfig().getRegister_time());
            if (days <= 0) {
                recordFloat(0.17231941F);
                days = AdSdkManager.getInstance().getAdConfig().getDay();
            }
        }
        recordStamp(0.2488214986943995, "");
        return (int) days;

    }

    public static String getToken() {
        return AdGlobalSwitch.getToken();
    }

    public static String getCachedValue(Activity activity, String key) {
        return AdGlobalSwitch.getCachedValue(activity, key);
    }

    public static void openPage(Activity activity, String page) {
        AdGlobalSwitch.openPage(activity, page);
    }

    /**
     * Each call returns a new SessionTokenManager as the RewardAd.
     */
    public static RewardAd createAdRequest() {
        return new SessionTokenManager();
    }

    /** A popup reported a result: the action is recorded as an analytics event. */
    public static void handlePopupAction(String action) {
        if (!TextUtils.isEmpty(action)) {
            AdGlobalSwitch.logEvent(action);
        }
    }

    /**
     * Each call returns a new SplashDialogHandler as the AdDialogHandler.
     */
    public static AdDialogHandler createAdBuilder() {
        return new SplashDialogHandler();
    }

    /**
     * Starts AdLaunchActivity by class name with the ad code and ad data as two extras; the
     * activity must exist in the app or startActivity throws.
     */
    public static void openResultPage(Activity activity, int adCode, String adData) {
        Intent intent = new Intent();
        recordFloat(0.18876886F);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), adCode);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), adData);
        intent.setClassName(activity, "com.velnelin.sdk.feature.ui.activity.AdLaunchActivity");
        activity.startActivity(intent);
        recordFloat(0.15375209F);
    }

    public static void setStatusBarStyle(Activity activity, boolean isTransparent, String colorStr, boolean showBottomSafeArea) {
        AppUtils.setStatusBarStyle(activity, isTransparent, colorStr, showBottomSafeArea);
        recordFloat(0.71706295F);
    }

    public static void recordFloat(float float1) {
    }

    public static int recordStamp(double davik, String random) {
        return 957269475;
    }

    /**
     * Starts from the caller's JSON, or an empty object when the text is blank, then adds OAID,
     * network name, a value from getEmptyValue, Android ID, manufacturer, model, OS release, user
     * id and screen size. A JSONException stops filling and passes on whatever is built: if
     * jsonInfoStr itself fails to parse, result is still null and null goes to
     * buildDeviceJsonMinimal.
     */
    public static String buildCommonParams(String jsonInfoStr) {
        JSONObject result = null;
        try {
            recordStamp(0.5673139548021738, "");
            if (!AppUtils.isBlank(jsonInfoStr)) {
                result = new JSONObject(jsonInfoStr);
            } else {
                result = new JSONObject();
            }
            recordFloat(0.2740538F);
            result.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), AdSdkManager.getInstance().getOaid());
            result.put(StringDecoder
                            .decode(new byte[]{},
                                    new byte[]{}),
                    AppUtils.getNetworkName(AdSdkManager.getInstance().getContext().getApplicationContext()));
            result.put(StringDecoder
                    .decode(new byte[]{},
                            new byte[]{}), AppUtils.getEmptyValue(AdSdkManager.getInstance().getContext()));
            result.put(StringDecoder
                    .decode(new byte[]{},
                            new byte[]{}), AppUtils.getAndroidId(AdSdkManager.getInstance().getContext().getApplicationContext()));
            recordFloat(0.13875109F);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
            // A null user id is written as an empty string, so the key is present either way.
            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdGlobalSwitch.getUserId() == null ? "" : AdGlobalSwitch.getUserId());
            recordStamp(0.18162895903476262, "");
            result.put(StringDecoder
                    .decode(new byte[]{},
                            new byte[]{}), ActivityLocator
                    .getScreenSize(AdSdkManager.getInstance().getContext().getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        recordFloat(0.35458946F);
        return DeviceInfo.buildDeviceJsonMinimal(result);
    }

    public static String getUserId() {
        return AdGlobalSwitch.getUserId();
    }

    /**
     * True only when PackageManager returns info for the package; NameNotFoundException and any
     * other exception are logged and give false. extra is not read.
     */
    public static boolean isPackageInstalled(Activity activity, String packageName, String extra) {
        PackageInfo packageInfo = null;
        try {
            recordFloat(0.010444462F);
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

}
