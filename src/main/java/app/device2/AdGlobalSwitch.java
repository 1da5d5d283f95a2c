package app.device2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import java.util.Locale;

import ad.sdk.AdSdkManager;
import app.ads.CallbackRegistry;
import app.core.sdk.ad.model.bean.AdPopupInfo;
import app.ad.SensorsDataHelper;
import app.sdk.ad.core.model.AdConfig2;
import app.util3.ActivityUtil;
import router.UrlRouter;
import textresources.StringDecoder;

/**
 * What the ad code asks about the app and its user: who is logged in, the app's name, and the
 * ad settings that hold for the whole app. Read from ad.sdk.AdSdkManager (the start options and
 * the login response).
 */
public class AdGlobalSwitch {

    /** The logged-in user's id (the member id), null before login. */
    public static String getUserId() {
        return AdSdkManager.getInstance().getUserId();
    }

    /** The logged-in user's token, null before login. */
    public static String getToken() {
        return AdSdkManager.getInstance().getToken();
    }

    /** The app's name given at start. */
    public static String getAppName() {
        AdSdkManager manager = AdSdkManager.getInstance();
        return manager.config == null ? null : manager.config.getAppName();
    }

    /** Whether a download from an ad asks the user first (the ad configuration's adPopConfirm). */
    public static boolean isAdPopConfirm() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() != 0;
    }

    /**
     * Opens the popup page (PackRewardPopActivity) of a session with the popup's json; the page
     * keys its results by the session id (see ads.splash.SessionTokenManager).
     */
    public static void dispatchLink(int code, String sessionId, Activity activity, String popupJson) {
        if (activity == null) {
            return;
        }
        try {
            AdPopupInfo info = new AdPopupInfo();
            info.jsonToObject(new JSONObject(popupJson));
            info.fromUrl = sessionId;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
            intent.setClassName(activity, "com.velnelin.sdk.ad.ui.pack.PackRewardPopActivity");
            activity.startActivity(intent);
        } catch (Exception ignore) {
        }
    }

    /** Keeps a value under a key; getCachedValue reads it back. */
    public static void setProp(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, value);
        }
    }

    /** The value kept under the key by setProp, or null. */
    public static String getCachedValue(Activity activity, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return MMKV.defaultMMKV().decodeString(key);
    }

    /** Opens the page at the url; the title, class and json settings are passed on as extras. */
    public static void launchPage(Activity activity, String url, String title, String className, String json) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (UrlRouter.getInstance().handle(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("title", title);
        intent.putExtra("className", className);
        intent.putExtra("ext_webView_pageconfig", json);
        ActivityUtil.startActivity(activity, intent);
    }

    /** Shows the web page at the url, with its page settings (mode and pageConfig) as extras. */
    public static void showPopup(int mode, String url, String pageConfig, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("ext_webView_from_url", url);
        intent.putExtra("ext_webView_pageconfig", pageConfig);
        intent.putExtra("mode", mode);
        ActivityUtil.startActivity(activity, intent);
    }

    /** Opens the system settings page of the named package (this app when none is named). */
    public static void openSettings(Activity activity, String packageName) {
        if (activity == null) {
            return;
        }
        String pkg = TextUtils.isEmpty(packageName) ? activity.getPackageName() : packageName;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", pkg, null));
        ActivityUtil.startActivity(activity, intent);
    }

    /** Records the named event with the analytics SDK. */
    public static void logEvent(String eventName) {
        SensorsDataHelper.track(eventName, null);
    }

    /** Opens the link in a viewer; the name goes with it as the page title. */
    public static void openLink(Activity activity, String url, String name) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("title", name);
        ActivityUtil.startActivity(activity, intent);
    }

    /** Opens a page by route path, or as a web page when no route matches. */
    public static void openPage(Activity activity, String page) {
        if (!UrlRouter.getInstance().handle(page)) {
            showPopup(0, page, null, activity);
        }
    }

    /** Whether ads are off for the whole app: the start options hide them. */
    public static boolean isClosed() {
        ad.AdConfig2 config = AdSdkManager.getInstance().config;
        return config != null && !config.isAdVisible();
    }

    /** Whether ads are on for the whole app (the opposite of isClosed). */
    public static boolean isEnabled() {
        return !isClosed();
    }

    /** The digits the reward tip overlay draws: the logged-in user's id, null before login. */
    public static String getSwitchValue() {
        return getUserId();
    }

    /** The value a page kept under the key (see setPair), or null. */
    public static String getSwitchValue(Activity activity, String key) {
        return getCachedValue(activity, key);
    }

    /** The value kept under the key in the app's key-value store, or null. */
    public static String getStoredValue(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return MMKV.defaultMMKV().decodeString(key);
    }

    /** The ad settings from the server, as json text. */
    public static String getSettingsJson() {
        return AdSdkManager.getInstance().getConfigJson();
    }

    /** The device's language and country, as json text. */
    public static String getLocaleJson() {
        JSONObject json = new JSONObject();
        try {
            Locale locale = Locale.getDefault();
            json.put("language", locale.getLanguage());
            json.put("country", locale.getCountry());
        } catch (Exception ignore) {
        }
        return json.toString();
    }

    /** Keeps a value under a key for the pages (see setProp). */
    public static void setPair(String key, String value) {
        setProp(key, value);
    }

    /** Opens the web page at the url with its page settings. */
    public static void openWithParams(Activity activity, String url, String pageConfig) {
        showPopup(0, url, pageConfig, activity);
    }

    /** Opens the page at the url with its title and json settings. */
    public static void setTriple(Activity activity, String url, String title, String json) {
        launchPage(activity, url, title, null, json);
    }

    /** A page asks to close the popup waiting under the key: its callback gets no result. */
    public static void closeDialog(String key) {
        CallbackRegistry.getInstance().deliverResult(key, null);
    }
}
