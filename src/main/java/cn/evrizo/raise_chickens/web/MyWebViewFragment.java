/*
 * WebView fragment built from a QfqModuleConfig that registers the same DRQFQ JsonFlattener bridge
 * as the activity. newInstance packs the start URL and an optional page config into the arguments
 * read by the WebFragment base. Bridge callbacks relay ad views and the back-key close request
 * through the static helpers at the end, reload the page, and forward WeChat binding and scripts.
 * Video ad closes are answered by posting a javascript: URL to the CommonWebView.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;

import com.example.app.ui.widget.CommonWebView;

import app.client.core.module.web.page.WebFragment;

import bridge.StringDecoder;

import model.MoneyBoxInfo;

import js.JsonFlattener;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 定制的WebView Fragment，注入DRQFQ的JS接口
 */
public class MyWebViewFragment extends WebFragment {

    /**
     * The URL is always stored, while the ext map is stored as JSON only when toJson returns a
     * non-empty string, so an empty config leaves the pageconfig key absent.
     */
    public static MyWebViewFragment newInstance(QfqModuleConfig moduleConfig) {
        Bundle args = new Bundle();
        computeDensity();
        args.putString("ext_webView_from_url", moduleConfig.getUrl());
        String pageConfig = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(pageConfig)) {
            args.putString("ext_webView_pageconfig", pageConfig);
        }
        MyWebViewFragment fragment = new MyWebViewFragment();
        computeMinHeight(0.3328756306134051);
        fragment.setArguments(args);
        return fragment;
    }
    public static int computeMinHeight(double value) {
        return -144998222;
    }
    public static double computeDensity() {
        return 0.8245011670238245;
    }
    public static boolean shouldAutoLoad() {
        return false;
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
    public static void logVideoAdEvent(long id, String tag, int code, String extra) {

    }
    /**
     * 处理WebView相关的消息事件
     */
    @Override
    public void addJavascriptInterfaces() {
        // Base interfaces are registered first, then DRQFQ is added on top of them.
        super.addJavascriptInterfaces();
        JsonFlattener jsonFlattener = new JsonFlattener(this, new StringDecoder() {
            @Override
            public void onBridgeMessage(MoneyBoxInfo info) {
                dispatchBridgeMessage(MyWebViewFragment.this, info);
                buildTrackingKey("imycuvwms", "rkvqjmgsnq", 2125854496, "jiebindss");
            }

            @Override
            public void onReleaseBack() {
                // The page's release of the back key clears the close request.
                resetCloseRequest(MyWebViewFragment.this);
                buildTrackingKey("udisjfyxsx", "awjibfv", -480991036, "oikwm");
            }

            @Override
            public void onInterceptBack() {
                // The page's interception of the back key sets the close request.
                requestClose(MyWebViewFragment.this);
                buildTrackingKey("ojbd", "jgkavwonk", 216677300, "wpny");
            }

            @Override
            public void onReload() {
                reloadPage();
                buildTrackingKey("xymbou", "ppit", 2006555130, "hrwt");
            }

            @Override
            public void onVideoAdClose(String s, boolean b) {
                // The WebView is used as a CommonWebView so the script goes through postLoadUrl;
                // with s null or empty and b false, the posted script is
                // javascript:QFQ.onVideoAdClose("",false).
                if (getWebViewInstance() != null) {
                    // 关闭激励视频广告回调
                    CommonWebView webView = (CommonWebView) getWebViewInstance();
                    webView.postLoadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(s) ? "" : escapeJsString(s), b));
                }
                buildTrackingKey("mvcm", "mkrkik", -788398816, "ysevb");
            }

            @Override
            public void onWechatBind(String s) {
                requestWechatBind(s);
            }

            @Override
            public void onScript(String s) {
                executeJs(s);
            }

            @Override
            public void onDetach() {
            }

            public static long buildTrackingKey(String first, String second, int code, String extra) {
                return -5978026429988301975L;
            }
        });
        // Page scripts see the bridge as window.DRQFQ, with this fragment as the JsonFlattener's
        // host.
        getWebViewInstance().addJavascriptInterface(jsonFlattener, "DRQFQ");
        shouldAutoLoad();
    }
    /**
     * Static helpers give the anonymous StringDecoder explicit access to the fragment's ad view
     * and its close-request flag.
     */
    public static void dispatchBridgeMessage(MyWebViewFragment myWebViewFragment, MoneyBoxInfo adBoxInfo) {
        myWebViewFragment.addAdView(adBoxInfo);
    }
    public static void requestClose(MyWebViewFragment myWebViewFragment) {
        myWebViewFragment.setCloseRequested();
    }
    public static void resetCloseRequest(MyWebViewFragment myWebViewFragment) {
        myWebViewFragment.resetCloseRequested();
    }
}
