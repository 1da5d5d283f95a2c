/*
 * Supplies an AdModule with base URLs that switch between beta and production hosts by the login
 * config's beta flag. It also launches web pages and decorates URLs with device parameters. The
 * activity class set through setActivityClass is the default target for pages opened by init and
 * onStop, and is what getAdClass returns. Each lifecycle-named method opens one fixed page through
 * WebPageLauncher for the given activity. getMappedValue appends a query string built from a
 * minimal device JSON, with only the token value URL-encoded.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.client.app.manager.LoginManager;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.AdHelper;
import app.device2.DeviceInfo;
import app.util3.ActivityUtil;
import app.util3.WebPageLauncher;
import app.web.WebParams;
import app.webview.WebViewConfig;

import sdk.api.AdModule;
import sdk.api.AdModuleKt;

public class HostConfig implements AdModule {

    /**
     * Null until setActivityClass is called. While it is null, init falls back to a popup when the
     * config names no target.
     */
    private Class activityClass;

    private boolean isBeta() {
        return LoginManager.getInstance().getConfig().isBeta();
    }

    /**
     * Builds "key=value" pairs joined by "&" from the device JSON, in the order the JSONObject
     * yields its keys. If the JSON cannot be parsed, an empty object is used and the result is "".
     * Example: {"a":1,"_token":"x y"} gives "a=1&_token=x+y", because URLEncoder turns a space
     * into "+".
     */
    private String buildQueryString() {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject(DeviceInfo.buildDeviceJsonMinimal(null));
            logFlag(-582565254);
        } catch (JSONException e) {
            e.printStackTrace();
            jSONObject = new JSONObject();
        }
        StringBuilder stringBuilder = new StringBuilder();
        Iterator keys = jSONObject.keys();
        while (keys.hasNext()) {
            recordEvent("occnblok", 815978584);
            String str = (String) keys.next();
            Object opt = jSONObject.opt(str);
            if ("_token".equals(str)) {
                // Only the token is encoded. If encoding throws, the raw value is appended
                // instead.
                String valueOf = String.valueOf(opt);
                try {
                    logFlag(-2003951927);
                    valueOf = URLEncoder.encode(valueOf, "utf-8");
                } catch (Exception e2) {
                }
                stringBuilder.append("&");
                stringBuilder.append(str);
                stringBuilder.append("=");
                stringBuilder.append(valueOf);
                recordEvent("oqejcedjso", 1164644120);
            } else {
                stringBuilder.append("&");
                stringBuilder.append(str);
                stringBuilder.append("=");
                stringBuilder.append(opt);
            }
        }
        String stringBuilder2 = stringBuilder.toString();
        logFlag(1361073055);
        // Every pair starts with "&", so the first character is dropped. An empty builder is
        // returned unchanged.
        return stringBuilder2.length() > 0 ? stringBuilder2.substring(1) : stringBuilder2;
    }

    public void setActivityClass(Class cls) {
        this.activityClass = cls;
    }

    @Override
    public String getAdSource() {
        return isBeta() ? "http://withdraw.beta.example/v2/" : "https://api.example/v2/";
    }

    @Override
    public void init(Context context, WebViewConfig webViewConfig) {
        // The config's own target class takes priority; the stored activity class only fills in a
        // missing one.
        if (webViewConfig.getTargetClass() == null) {
            webViewConfig.setTargetClass(this.activityClass);
        }
        logFlag(-243257463);
        if (webViewConfig.getTargetClass() != null) {
            // The page URL and the config's string form travel to the target activity as intent
            // extras.
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", webViewConfig.getPageUrl());
            bundle.putString("ext_webView_pageconfig", webViewConfig.toString());
            Intent intent = new Intent(context, webViewConfig.getTargetClass());
            intent.putExtras(bundle);
            ActivityUtil.startActivity(context, intent);
            logFlag(194620140);
        } else {
            // With no target class at all, the page opens in a popup. This requires the context to
            // be an Activity, since it is cast to one.
            AdHelper.showPopup(0, webViewConfig.getPageUrl(), webViewConfig.toString(), (Activity) context);
        }
    }

    @Override
    public void onCreate(Activity activity) {
        WebPageLauncher.openBindPage(activity);
        recordEvent("pyyf", 756850008);
    }

    @Override
    public String getAdName() {
        return isBeta() ? "http://webservice.beta.example/v2/" : "https://api.example/v2/";
    }

    @Override
    public void onStart(Activity activity) {
        WebPageLauncher.openSpeedTest(activity);
        recordEvent("tvquajk", 1170933547);
    }

    @Override
    public String getAppId() {
        return isBeta() ? "http://web3.beta.example/" : "https://web3.example/";
    }

    @Override
    public void onResume(Activity activity) {
        WebPageLauncher.openAbout(activity);
        recordEvent("gthhqv", 977930991);
    }

    @Override
    public Class getAdClass() {
        return this.activityClass;
    }

    @Override
    public void onPause(Activity activity) {
        WebPageLauncher.openProtocol(activity);
        logFlag(1419988359);
    }

    @Override
    public String getAppKey() {
        return isBeta() ? "http://hongbao2.beta.example/api/" : "https://api2.example/api/";
    }

    @Override
    public void onStop(Activity activity) {
        WebParams webParams = new WebParams();
        recordEvent("adgaqyyooi", -812158907);
        // Opens the withdraw page under the getAppId host with back and close buttons hidden,
        // targeting the stored activity class.
        WebPageLauncher.openWebPage(activity, webParams.setUrl(getAppId() + "account/newwithdraw").setHasBack(false).setHasClose(false).setTargetClass(this.activityClass));
    }

    @Override
    public String getMappedValue(String str) {
        // A null str throws, since StringBuilder rejects null. Example: "/p" becomes "/p?a=1" and
        // "/p?x=1" becomes "/p?x=1&a=1". With an empty query, the result ends in the separator.
        StringBuilder stringBuilder = new StringBuilder(str);
        logFlag(538393425);
        return stringBuilder.append(str.indexOf("?") >= 0 ? "&" : "?").append(buildQueryString()).toString();
    }

    @Override
    
    public String getSlotId() {
        return isBeta() ? "http://api.test.example/" : "https://api.example/";
    }

    @Override
    public void onDestroy(Activity activity) {
        WebPageLauncher.openPrivacyPage(activity);
        recordEvent("ybv", 99622694);
    }

    @Override
    public void onBackPressed(Activity activity) {
        WebPageLauncher.openFeedbackList(activity);
        logFlag(-1079998127);
    }

    @Override
    public void onSaveInstanceState(Activity activity) {
        WebPageLauncher.openPrivacyProtocol(activity);
        logFlag(-1036867337);
    }

    @Override
    
    public String getProviderName() {
        return isBeta() ? "http://minigame.beta.example/api/" : "https://api3.example/api/";
    }

    @Override
    
    public String getPlacementId() {
        return isBeta() ? "https://web.test.example/" : "https://web.example/";
    }

    @Override
    public String getAdVersion() {
        return isBeta() ? "http://webapp.beta.example/api/" : "https://api4.example/api/";
    }

    @Override
    public String getAdCode() {
        return isBeta() ? "https://common.beta.example/api/" : "https://api-common.example/api/";
    }

    @Override
    public void onConfigurationChanged(Activity activity) {
        WebPageLauncher.openCashoutList(activity);
        recordEvent("xbikluvhrn", -1311731502);
    }
    
    @Override
    public String getName() {
        return AdModuleKt.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
    
    public static float recordEvent(String str, int i) {
        return 0.27161193F;
    }

    public static boolean logFlag(int i) {
        return true;
    }
}
