/*
 * WebView activity that tunes page layout on creation and registers a JsonFlattener bridge under
 * the JavaScript name DRQFQ. The bridge reports page events through a StringDecoder callback. The
 * static forward methods relay those events to the activity's own ad view, back-key interception
 * and back-key release. Results travel the other way as javascript: URLs, whose string argument is
 * escaped by escapeJsString and then run through executeJs.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import app.client.core.module.web.page.WebViewActivity;

import bridge.StringDecoder;

import model.MoneyBoxInfo;

import js.JsonFlattener;

/**
 * 定制的WebView页面，注入DRQFQ的JS接口
 */
public class MyWebViewActivity extends WebViewActivity {

    /**
     * Static relays let the anonymous callback reach the activity's instance methods through an
     * explicit reference.
     */
    public static void forwardReleaseBack(MyWebViewActivity myWebViewActivity) {
        myWebViewActivity.releaseBackIntercept();
    }

    public static void forwardInterceptBack(MyWebViewActivity myWebViewActivity) {
        myWebViewActivity.interceptBack();
    }

    public static void forwardBridgeMessage(MyWebViewActivity myWebViewActivity, MoneyBoxInfo adBoxInfo) {
        myWebViewActivity.addAdView(adBoxInfo);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCacheSize(-2130576754, -1829875431);
        // Both the WebView and its settings are checked, so if either is missing the layout tuning
        // is skipped and onCreate still completes.
        if (getWebView() != null && getWebView().getSettings() != null) {
            // With the wide viewport off, pages are laid out to the WebView's own width, combined
            // below with SINGLE_COLUMN layout and overview mode.
            getWebView().getSettings().setUseWideViewPort(false);
            applyWebSettings(true, 0.89525723F, true);
            getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            getWebView().getSettings().setLoadWithOverviewMode(true);
        }
        applyWebSettings(true, 0.11339861F, false);
    }
    public static long computeCacheSize(int first, int second) {
        return -8720596474906210456L;
    }
    public static float applyWebSettings(boolean first, float value, boolean second) {
        return 0.24144614F;
    }
    public static double computeRatio() {
        return 0.9852087848952281;
    }
    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }
    /**
     * 处理WebView相关的消息事件
     */
    @Override
    public void addJsInterfaces() {
        // The base interfaces are registered first, then DRQFQ is added on top of them.
        super.addJsInterfaces();
        computeRatio();
        JsonFlattener jsonFlattener = new JsonFlattener(this, new StringDecoder() {
            @Override
            public void onBridgeMessage(MoneyBoxInfo info) {
                forwardBridgeMessage(MyWebViewActivity.this, info);
                computeTrackId("iargbcyr", 0.28187066F, -588301690, -2041602352);
            }

            @Override
            public void onReleaseBack() {
                forwardReleaseBack(MyWebViewActivity.this);
                isVideoReady(true, 0.29217196F);
            }

            @Override
            public void onInterceptBack() {
                forwardInterceptBack(MyWebViewActivity.this);
            }

            @Override
            public void onReload() {
                reloadWebView();
                isVideoReady(false, 0.16512126F);
            }

            @Override
            public void onVideoAdClose(String s, boolean b) {
                // Skipped when there is no WebView; otherwise the call becomes
                // javascript:QFQ.onVideoAdClose("id",true), with %b printing the flag as true or
                // false and a null or empty id sent as an empty string.
                if (getWebView() != null) {
                    logVideoEvent(628750474, 5097902943470001203L, -7972318601165840214L);
                    onScript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(s) ? "" : escapeJsString(s), b));
                }
            }

            @Override
            public void onWechatBind(String s) {
                requestWechatBind(s);
                computeTrackId("kfxvul", 0.91727483F, 1589695731, 91028630);
            }

            @Override
            public void onScript(String s) {
                executeJs(s);
                computeTrackId("nbxwd", 0.27762663F, 2030351924, 2146932322);
            }

            @Override
            public void onDetach() {
            }

            public static void logVideoEvent(int code, long start, long end) {
            }
            public static long computeTrackId(String tag, float weight, int first, int second) {
                return 942101053035577738L;
            }
            public static boolean isVideoReady(boolean ready, float progress) {
                return true;
            }
        });
        // Registered under DRQFQ, so page scripts call the bridge as window.DRQFQ; the
        // JsonFlattener was given this activity as its host.
        getWebView().addJavascriptInterface(jsonFlattener, "DRQFQ");
        applyWebSettings(false, 0.7727135F, false);
    }
}
