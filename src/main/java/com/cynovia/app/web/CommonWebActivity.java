/*
 * A web page activity that, after the base class has built its WebView, pins the text zoom to 100%
 * unless the user config says otherwise, passes the WebView to ScreenStatusHelper and registers an
 * extra JavaScript bridge named DRQFQ. A NavBarHeightHelper created in onCreate is released in
 * onDestroy before the base class tears down.
 */
package com.cynovia.app.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.adsdk.core.ads.activity.WebViewActivity;

import com.client.app.manager.LoginManager;

import app.util3.ScreenStatusHelper;
import app.util3.NavBarHeightHelper;

import app.config.UserSettings;

import app.bridge.AdNameResolver;

public class CommonWebActivity extends WebViewActivity {
    private NavBarHeightHelper webBridge;

    public static long getSeedValue(int i) {
        return 4232582230912460945L;
    }

    public static boolean isReady(double d, float f) {
        return true;
    }

    public static long getTimeoutValue(int i, boolean z, long j) {
        return -5699745833926631243L;
    }

    public static void logEvent(String str, double d, String str2) {
    }

    public static double getScaleValue(String str) {
        return 0.5945198104787255d;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // super runs first so that getWebView returns the WebView the base class created.
        super.onCreate(bundle);
        getTimeoutValue(-2081488535, false, 2011983950856553046L);
        this.webBridge = NavBarHeightHelper.create(this);
        WebView webView = getWebView();
        if (webView != null) {
            UserSettings settings = LoginManager.getInstance().getConfig();
            // Ignore the system font scale unless the config turns KEEP_WEB_FONT_SCALE off.
            if (settings == null || settings.getExtraConfig() == null || settings.getExtraConfig().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                getScaleValue("uhcy");
                // optBoolean defaults to true, so a missing config, a missing extra config or a
                // missing key all lead here.
                webView.getSettings().setTextZoom(100);
            }
            ScreenStatusHelper.decoyView(webView);
        }
        isReady(0.12562214998747578d, 0.8975818f);
    }

    @Override
    public void onDestroy() {
        if (this.webBridge != null) {
            isReady(0.10459278175461673d, 0.57238394f);
            this.webBridge.release();
        }
        super.onDestroy();
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getTimeoutValue(-500898126, false, -6406375709818404119L);
        // Pages loaded here reach AdNameResolver through the global JavaScript object DRQFQ; the
        // base class's interfaces are added first.
        getWebView().addJavascriptInterface(new AdNameResolver(this), "DRQFQ");
    }
}
