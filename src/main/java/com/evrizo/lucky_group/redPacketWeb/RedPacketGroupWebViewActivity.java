/*
 * Hosts the red packet group web page as a WebViewActivity reached through the ARouter path below.
 * addJsInterfaces exposes a RedPacketWebBridge to page scripts under the name "DRQFQ". The
 * bridge's listener sends box info, back-intercept switches, WeChat binding and script requests
 * back into this activity. Both the back key and onBackPressed go back in WebView history before
 * leaving the page. refreshAdvert swaps feed and banner ad views on the content root. Location
 * permission and GPS results for request codes 10010 to 10012 either publish a denial status
 * through LocationHelper or start an address fetch.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;

import app.client.core.module.web.page.WebViewActivity;

import app.util3.NavBarHeightHelper;

import location.LocationHelper;

import redpacket.webbridge.RedPacketWebBridge;

import listener.WebBridgeListener;

import model.AdvertData;

import model.MoneyBoxInfo;

import org.jetbrains.annotations.NotNull;

@Route(path = "/red_packet_group_module/rp/web")
public class RedPacketGroupWebViewActivity extends WebViewActivity {

    /**
     * Main-looper handler used by backPressedLater; onDestroy removes its pending posts.
     */
    private Handler mainHandler2;

    /**
     * 通过webfragment打开红包群，需要做个标记
     */
    private boolean fromWeb = false;

    /**
     * Created in onCreate and released in onDestroy.
     */
    private NavBarHeightHelper webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //POST需要主线程的Handler
        mainHandler2 = new Handler(Looper.getMainLooper());

        if (getIntent() != null) {
            fromWeb = getIntent().getBooleanExtra("fromweb", false);
        }
        webHelper = NavBarHeightHelper.create(this);
    }

    @Override
    public void onDestroy() {
        if (mainHandler2 != null) {
            mainHandler2.removeCallbacksAndMessages(null);
        }
        if (webHelper != null) webHelper.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebView webView = getWebView();
            // When the WebView has history, returning true consumes the key, so the page goes back
            // and the activity stays open.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed(); // 正常返回上一页
        }
    }

    /**
     * Static forwarders that the bridge listener calls; they delegate to the inherited
     * interceptBack and releaseBackIntercept.
     */
    public static void forwardInterceptBack(RedPacketGroupWebViewActivity activity) {
        activity.interceptBack();
    }

    public static void forwardReleaseBack(RedPacketGroupWebViewActivity activity) {
        activity.releaseBackIntercept();
    }

    /**
     * Passes the box info to the inherited addAdView.
     */
    public static void notifyBoxInfo(RedPacketGroupWebViewActivity activity, MoneyBoxInfo info) {
        activity.addAdView(info);
    }


    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        // Page scripts reach this bridge as the global object "DRQFQ".
        getWebView().addJavascriptInterface(new RedPacketWebBridge(this, new WebBridgeListener() {
            @Override
            public void onBoxInfo(MoneyBoxInfo boxInfo) {
                notifyBoxInfo(RedPacketGroupWebViewActivity.this, boxInfo);
            }

            @Override
            public void onInterceptBack() {
                forwardInterceptBack(RedPacketGroupWebViewActivity.this);
            }

            @Override
            public void onReleaseBack() {
                forwardReleaseBack(RedPacketGroupWebViewActivity.this);
            }

            @Override
            public void onWechatBind(String jsResult) {
                requestWechatBind(jsResult);
            }

            @Override
            public void onJsExecute(String js) {
                executeJs(js);
            }
        }), "DRQFQ");
    }

    /**
     * 只允许可执行js代码
     */
    @Override
    public void executeJs(String js) {
        // Only non-empty strings that start with "javascript:" are loaded, so a plain https URL is
        // ignored; TextUtils.isEmpty also covers null. Posting to the WebView runs loadUrl on its
        // UI thread, whatever thread called this method.
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {

            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> {
                    webView.loadUrl(js);
                });
            }
        }
    }

    /**
     * Runs the base onBackPressed on a later main-looper turn and skips this class's
     * WebView-history check.
     */
    public void backPressedLater() {
        mainHandler2.post(this::superBackPressed);
    }

    private void superBackPressed() {
        super.onBackPressed();
    }

    /**
     * Lock that keeps refreshAdvert calls from interleaving their remove and add steps on the same
     * ad slot.
     */
    private Object viewLock = new Object();

    private FeedAdvertView feedAdView;
    private BannerAdvertView bannerAdView;

    /**
     * Each type keeps at most one view. The old view is removed first, and a new one is added only
     * when hidden is false, so hidden=true just clears that slot. Types other than "feed" and
     * "banner" change nothing.
     */
    public void refreshAdvert(AdvertData advertData) {
        synchronized (viewLock) {
            // Ad views are added to the activity's content root, on top of the page.
            ViewGroup parent = findViewById(android.R.id.content);
            if (parent == null) return;

            switch (advertData.type) {
                case "feed":
                    // 移除旧的浮动广告
                    if (feedAdView != null) {
                        parent.removeView(feedAdView);
                        feedAdView = null;
                    }
                    // 添加新的浮动广告
                    if (!advertData.hidden) {
                        feedAdView = new FeedAdvertView(this, advertData);
                        parent.addView(feedAdView);
                    }
                    break;
                case "banner":
                    // 移除旧的底部广告
                    if (bannerAdView != null) {
                        parent.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    // 添加新的底部广告
                    if (!advertData.hidden) {
                        bannerAdView = new BannerAdvertView(this, advertData);
                        parent.addView(bannerAdView);
                    }
                    break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10010:
                if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                    // 用户拒绝权限 → GPS 没必要判断了
                    LocationHelper.getInstance().publishAddress("PERMISSION_DENIED");
                } else {
                    registerPermissions();
                }
                break;
            case 10011:
                if (!LocationHelper.getInstance().isLocationEnabled(this)) {
                    LocationHelper.getInstance().publishAddress("GPS_DENIED");
                } else {
                    registerPermissions();
                }
                break;
            case 10012:
                if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                    // 如果权限被关闭还是拒绝
                    LocationHelper.getInstance().publishAddress("PERMISSION_DENIED");
                    return;
                }
                if (!LocationHelper.getInstance().isLocationEnabled(this)) {
                    // GPS未打开
                    LocationHelper.getInstance().publishAddress("GPS_DENIED");
                    return;
                }
                registerPermissions();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10010:
                if (LocationHelper.getInstance().hasLocationPermission(this)) {
                    registerPermissions();
                } else {
                    LocationHelper.getInstance().publishAddress("PERMISSION_DENIED");
                }
                break;
            case 10012:
                if (!LocationHelper.getInstance().hasLocationPermission(this)) {
                    LocationHelper.getInstance().publishAddress("PERMISSION_DENIED");
                    return;
                }
                if (!LocationHelper.getInstance().isLocationEnabled(this)) {
                    // 权限已开，GPS 没开 → 直接弹设置
                    LocationHelper.getInstance().openLocationSettings(this, 10011);
                    return;
                }
                // 权限 + GPS 都 OK
                registerPermissions();
                break;
        }
    }

    /**
     * 权限与 GPS 就绪后获取位置地址
     */
    private void registerPermissions() {
        LocationHelper.getInstance().fetchLocationAddress(this);
    }
}
