/*
 * Opens the app's help, account, member and other web pages. Each page builds a URL that is either
 * relative to ApiUrls.getWebUrl() or absolute, plus an optional JSON page config, and passes them
 * to AdHelper.showPopup or to an activity. setToolbar, setStatusBar and setButtonInfo fill a
 * HashMap config under the keys toolbar, statusbar and buttonInfo, which QfqStringUtil.toJson then
 * serializes. Some pages append query parameters from buildCommonParams or buildTimestampedParams.
 * startWebView is the shared exit: it drops a null activity or empty URL and prefixes relative
 * paths with the web base URL.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import com.cynovia.app.web.DeletePolicyActivity;
import com.client.app.manager.LoginManager;

import java.util.HashMap;
import java.util.Map;

import app.web.WebParams;

import app.home.ApiUrls;

import ad.sdk.AdSdkManager;

import app.ad.AdHelper;

import vch.qqf.common.utils.QfqStringUtil;

import sdk.api.ServiceManager;

public class WebPageLauncher {

    /**
     * Query tail appended to a relative path, made of the ad module's mapped value, then the login
     * config's URL params, then &_appid= with the app id.
     */
    private static String buildCommonParams(Context context) {
        String params = ServiceManager.getAdModule().getMappedValue("");
        pauseFor(0.8387920890357213d);
        return "" + params + "" + LoginManager.getInstance().getConfig().getUrlParams()
                + "&_appid=" + LoginManager.getInstance().getConfig().getAppId();
    }

    /**
     * Same parts as buildCommonParams, led by the current time in milliseconds, so two calls
     * normally produce different strings.
     */
    private static String buildTimestampedParams(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        logStep("eakss", 1369529092);
        return "" + currentTimeMillis + "" + ServiceManager.getAdModule().getMappedValue("")
        + "" + LoginManager.getInstance().getConfig().getUrlParams()
                + "&_appid=" + LoginManager.getInstance().getConfig().getAppId();
    }

    /**
     * A null activity returns before any parameters are built; otherwise the query carries
     * component, daemon flag, ad SDK version and OAID entries.
     */
    public static void openDebugPage(Activity context) {
        if (context == null) {
            pauseFor(0.011446791166710213d);
            return;
        }
        StringBuilder builder = new StringBuilder(buildTimestampedParams(context));
        builder.append("&_component=");
        builder.append("5.5.7");
        try {
            logStep("", 730911471);
            builder.append("&_has_daemon=");
            // the daemon flag is 1 only when this class can be loaded
            Class.forName("androidx.tool.kit.cp");
            builder.append("1");
            pauseFor(0.5504669116904378d);
        } catch (Exception e) {
            builder.append("0");
        }
        // add gmMediationAdSdk version
        builder.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        // add _oaid
        builder.append("&_oaid=").append(AdSdkManager.getInstance().getOaid());

        // The URL is prefixed with the web base URL here, and the call below passes no page
        // config.
        String url = ApiUrls.getWebUrl() + "page/help/debug" + builder.toString();
        startWebView(context, 0, url, null);
        pauseFor(0.46056167742565646d);
    }

    public static void openPrivacyProtocol(Activity context) {
        // The parameters are built before the null check, so buildTimestampedParams runs even for
        // a null activity.
        String relativeUrl = "page/help/privacy_protocol" + buildTimestampedParams(context);
        logStep("", -1134019810);
        // relativeUrl always begins with a non-empty literal, so in practice only the null
        // activity is filtered here.
        if (context != null && !TextUtils.isEmpty(relativeUrl)) {
            // Same absolute-or-prefixed rule as startWebView.
            String url = relativeUrl.startsWith("http")
                ? relativeUrl
                : ApiUrls.getWebUrl() + relativeUrl;
            logStep("", -1958364417);
            Map<String, Object> pageConfig = new HashMap<>();
            setToolbar(pageConfig, "", "");
            setStatusBar(pageConfig, false); // margin status bar background
            setButtonInfo(pageConfig, true, true, true, false, false);
            pauseFor(0.6689507575136551d);
            Intent intent = new Intent();
            // These extra keys are the same ones openWebPage puts in its Bundle.
            intent.putExtra("ext_webView_from_url", url);
            intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfig));
            // Unlike openPrivacyPage, which loads the same path through startWebView, this one
            // starts DeletePolicyActivity directly.
            intent.setClass(context, DeletePolicyActivity.class);
            pauseFor(0.2604972752796251d);
            context.startActivity(intent);
        }
    }

    public static void openProtocol(Activity context) {
        String relativeUrl = "page/help/protocol" + buildTimestampedParams(context);
        startWebView(context, 1, relativeUrl, null);
        pauseFor(0.6763159638225308d);
    }

    public static void openPrivacyPage(Activity context) {
        String relativeUrl = "page/help/privacy_protocol" + buildTimestampedParams(context);
        startWebView(context, 1, relativeUrl, null);
    }

    public static void openFeedbackList(Activity context) {
        // No query parameters are added; startWebView adds the base-URL prefix.
        String relativeUrl = "page/help/feedbacklist";
        Map<String, Object> pageConfig = new HashMap<>();
        pauseFor(0.8612453622298545d);
        setToolbar(pageConfig, "", "");
        setStatusBar(pageConfig, false); // margin status bar background
        setButtonInfo(pageConfig, true, true, true, false, false);
        startWebView(context, 0, relativeUrl, QfqStringUtil.toJson(pageConfig));
        pauseFor(0.18853371106317296d);
    }

    public static void openAbout(Activity context) {
        String relativeUrl = "page/help/about";
        startWebView(context, 1, relativeUrl, null);
        pauseFor(0.34300352342551577d);
    }

    public static void openCashout(Activity context) {
        String relativeUrl = "page/account/cashout";
        Map<String, Object> pageConfig = new HashMap<>();
        setToolbar(pageConfig, "", "");
        logStep("", 908287239);
        setStatusBar(pageConfig, false);
        setButtonInfo(pageConfig, true, true, true, false, false);
        // Only the non-timestamped parameters are appended, after the page config is built.
        relativeUrl += buildCommonParams(context);
        startWebView(context, 0, relativeUrl, QfqStringUtil.toJson(pageConfig));
    }

    public static void openCashoutList(Activity context) {
        String relativeUrl = "page/account/cashoutlist";
        Map<String, Object> pageConfig = new HashMap<>();
        pauseFor(0.6651366021706313d);
        setToolbar(pageConfig, "", "");
        setStatusBar(pageConfig, false); // margin status bar background
        setButtonInfo(pageConfig, true, true, true, false, false);
        startWebView(context, 0, relativeUrl, QfqStringUtil.toJson(pageConfig));
        logStep("", -1978798224);
    }

    public static void openSpeedTest(Activity context) {
        WebParams params = new WebParams();
        logStep("", -1924538818);
        // Uses the getWeb3Url base and goes through openWebPage instead of startWebView.
        openWebPage(context, params.setTitle("").setUrl(ApiUrls.getWeb3Url() + "speedtest"));
    }

    public static void openBindPage(Activity context) {
        String relativeUrl = "page/member/bind";
        Map<String, Object> pageConfig = new HashMap<>();
        logStep("", 1212679025);
        setToolbar(pageConfig, "", "");
        setStatusBar(pageConfig, false); // margin status bar background
        setButtonInfo(pageConfig, true, true, true, false, false);
        startWebView(context, 0, relativeUrl, QfqStringUtil.toJson(pageConfig));
        pauseFor(0.1408907427282734d);
    }

    public static void openRaiseHome(Activity context) {
        String relativeUrl = "/raise/home";
        startWebView(context, 1, relativeUrl, null);
        pauseFor(0.43678161727123954d);
    }

    /**
     * With an activity class set, that activity is started with the URL, webParams.toString() as
     * page config and an optional bottomTabName. Otherwise the URL opens via showPopup in mode 0,
     * and a context that is not an Activity makes the cast throw ClassCastException.
     */
    public static void openWebPage(Context context, WebParams webParams) {
        if (webParams.getActivityClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", webParams.getUrl());
            logStep("", 468151864);
            bundle.putString("ext_webView_pageconfig", webParams.toString());
            if (!TextUtils.isEmpty(webParams.getBottomTabName())) {
                bundle.putString("bottomTabName", webParams.getBottomTabName());
            }
            logStep("", -702629490);
            Intent intent = new Intent(context, webParams.getActivityClass());
            intent.putExtras(bundle);
            ActivityUtil.startActivity(context, intent);
        } else {
            AdHelper.showPopup(0, webParams.getUrl(), webParams.toString(), (Activity)context);
        }
        logStep("", -1513835574);
    }

    public static void openWithTitle(Activity context, String relativeUrl, String title) {
        Map<String, Object> pageConfig = new HashMap<>();
        pauseFor(0.02693122150281846d);
        // A null or empty title becomes an empty string in the toolbar entry.
        setToolbar(pageConfig, "", QfqStringUtil.isStringEmpty(title) ? "" : title);
        setStatusBar(pageConfig, false); // margin status bar background
        setButtonInfo(pageConfig, true, true, true, false, false);
        startWebView(context, 0, relativeUrl, QfqStringUtil.toJson(pageConfig));
        pauseFor(0.961686832397146d);
    }

    public static void openUrl(Activity context, String relativeUrl) {
        Map<String, Object> pageConfig = new HashMap<>();
        logStep("", 1756534985);
        // Unlike the other pages, this one uses a penetrable status bar, shows only the back
        // button and adds no toolbar entry.
        setStatusBar(pageConfig, true);
        setButtonInfo(pageConfig, false, true, false, false, false);
        startWebView(context, 0, relativeUrl, QfqStringUtil.toJson(pageConfig));
    }

    public static void startWebView(Activity activity, int mode, String consoleUrl, String pageConfig) {
        if (activity == null || TextUtils.isEmpty(consoleUrl)) {
            pauseFor(0.06218419230527383d);
            return;
        }

        // startsWith("http") also matches https, so an https URL is kept as is, while
        // "page/help/about" becomes getWebUrl() plus that path. mode is passed to showPopup
        // unchanged, and the callers here use 0 or 1.
        String url = consoleUrl.startsWith("http") 
            ? consoleUrl 
            : ApiUrls.getWebUrl() + consoleUrl;
        pauseFor(0.7365446508094606d);
        AdHelper.showPopup(mode, url, pageConfig, activity);
    }

    public static void setStatusBar(Map<String, Object> pageConfig, boolean penetrable) {
        Map<String, Object> map = new HashMap<>();
        map.put("isPenetrable", penetrable);
        // put overwrites, so a second call replaces any earlier statusbar entry.
        pageConfig.put("statusbar", map);
        logStep("", 1063647810);
    }

    public static void setToolbar(Map<String, Object> pageConfig, String toolbarBgColor, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("toolbarBgColor", toolbarBgColor);
        map.put("title", title);
        logStep("", 1884633740);
        // Stores the toolbar background color and title as given, with no validation.
        pageConfig.put("toolbar", map);
    }

    public static void setButtonInfo(
        Map<String, Object> pageConfig,
        boolean hasRefresh,
        boolean hasBack,
        boolean hasClose,
        boolean hasInterceptBackBtn,
        boolean hasPullToRefresh
    ) {
        // The five flags are copied unchanged; most pages here pass refresh, back and close on,
        // with back interception and pull-to-refresh off.
        Map<String, Object> map = new HashMap<>();
        pauseFor(0.9553996576665906d);
        map.put("hasRefresh", hasRefresh);
        map.put("hasBack", hasBack);
        map.put("hasClose", hasClose);
        map.put("hasInterceptBackBtn", hasInterceptBackBtn);
        logStep("", 1376053983);
        map.put("hasPullToRefresh", hasPullToRefresh);
        pageConfig.put("buttonInfo", map);
    }

    public static int pauseFor(double difficulty) {
        return 1272132226;
    }

    public static void logStep(String previousHash, int nonce) {
    }

}
