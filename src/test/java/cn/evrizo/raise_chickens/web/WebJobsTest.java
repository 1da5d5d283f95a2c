package cn.evrizo.raise_chickens.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.json.JSONObject;

import com.adsdk.core.ads.activity.BrowserActivity;
import com.adsdk.core.ads.activity.ExtWebActivity;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import ad.sdk.AdSdkManager;
import app.bridge.AdJsBridge;
import app.sdk.ad.core.model.UserInfoResp;
import app.util3.WebPageLauncher;
import valvato.kfrqgid4.ymwwkiah6.ffixqjlej8.qxsmgfux4.webview.QfqWebViewFragment;

import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import dud7.fchrrbcowo9.jxgexqnbr7.wxlogin.WxEntryActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vch.qqf.common.utils.QfqPreferencesUtil;

/** The app's web pages: page calls into their bridges reach the screen; pages open, and restore, with their url. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class WebJobsTest {

    @Test
    public void pageTakesAndReleasesBackThroughBridge() throws Exception {
        MyWebViewActivity activity = openPage();
        WebView webView = activity.findViewById(R.id.tbsWebview);
        Object bridge = shadowOf(webView).getJavascriptInterface("DRQFQ");
        bridge.getClass().getMethod("interceptBackPress").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isBackIntercepted());
        bridge.getClass().getMethod("releaseBackPress").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isBackIntercepted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageBindsWeChatAndGetsResult() throws Exception {
        // As login leaves it for a user without WeChat bound.
        share.ObservableFlag.getInstance().setEnabled(false);
        MyWebViewActivity activity = openPage();
        WebView webView = activity.findViewById(R.id.tbsWebview);
        Object bridge = shadowOf(webView).getJavascriptInterface("DRQFQ");
        bridge.getClass().getMethod("bindWechat", String.class).invoke(bridge, "bindWechatResult");
        shadowOf(Looper.getMainLooper()).idle();
        weChatAnswersBind(webView, "javascript:bindWechatResult(1)");
        assertEquals("javascript:bindWechatResult(1)", shadowOf(webView).getLastLoadedUrl());
        assertTrue(QfqPreferencesUtil.getBoolean(activity, "login_wx_info_detail_bind_success", false));
    }

    @Test
    public void pageNamingItsOwnBindHandlerGetsAResultItCanRun() throws Exception {
        share.ObservableFlag.getInstance().setEnabled(false);
        MyWebViewActivity activity = openPage();
        WebView webView = activity.findViewById(R.id.tbsWebview);
        Object bridge = shadowOf(webView).getJavascriptInterface("DRQFQ");
        bridge.getClass().getMethod("bindWechat", String.class).invoke(bridge, "onBound");
        shadowOf(Looper.getMainLooper()).idle();
        String expected = "javascript:onBound(\"{\\\"result\\\":\\\"1\\\"}\")";
        weChatAnswersBind(webView, expected);
        // One string argument holding the JSON text, its quotes escaped.
        assertEquals(expected, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void volumeKeyOnAPageThatTookBackIsNoBackPress() throws Exception {
        MyWebViewActivity activity = openPage();
        WebView webView = activity.findViewById(R.id.tbsWebview);
        Object bridge = shadowOf(webView).getJavascriptInterface("DRQFQ");
        bridge.getClass().getMethod("interceptBackPress").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isBackIntercepted());
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("javascript:onBack()", shadowOf(webView).getLastLoadedUrl());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBack()", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void speedTestPageOpensOverHttps() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageLauncher.openSpeedTest(host);
        String url = shadowOf(host).getNextStartedActivity().getStringExtra("ext_webView_from_url");
        assertTrue(url, url.startsWith("https://"));
    }

    @Test
    public void adPageCallsFromTheBridgeThreadReachTheScreen() throws Exception {
        com.adsdk.core.ads.activity.WebViewActivity page = openAdPage(com.adsdk.core.ads.activity.WebViewActivity.class).setup().get();
        page.getSwipeRefreshLayout().setRefreshing(true);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = page.findViewById(android.R.id.content);
        int views = content.getChildCount();
        AdJsBridge bridge = new AdJsBridge(page);
        // The page's calls arrive on the WebView's bridge thread, not the main thread.
        Executors.newSingleThreadExecutor().submit(() -> {
            bridge.stopPullToRefresh();
            bridge.showToastWithType(2, "ok");
            return null;
        }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.getSwipeRefreshLayout().isRefreshing());
        assertEquals(views + 1, content.getChildCount());
    }

    @Test
    public void adPageTracksAnEventWithItsProperties() throws Exception {
        List<JSONObject> events = new ArrayList<>();
        SensorsDataAPI.sharedInstance().addEventListener(new SAEventListener() {
            @Override public void trackEvent(JSONObject eventJson) { events.add(eventJson); }
            @Override public void login() { }
            @Override public void logout() { }
            @Override public void identify() { }
            @Override public void resetAnonymousId() { }
        });
        AdJsBridge bridge = new AdJsBridge(openAdPage(com.adsdk.core.ads.activity.WebViewActivity.class).setup().get());
        // A page can hand the bridge strings, not objects: the properties come as JSON text.
        bridge.trackStrict("job_strict", "{\"k\":\"v\"}");
        assertEquals("v", events.get(events.size() - 1).getJSONObject("properties").getString("k"));
    }

    @Test
    public void restoredBrowserPageLoadsItsUrl() {
        BrowserActivity page = openAdPage(BrowserActivity.class).setup().recreate().get();
        ViewGroup x5 = page.findViewById(R.id.tbsWebview);
        assertEquals("{}", shadowOf((WebView) x5.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void restoredAdWebPagesLoadTheirUrl() {
        com.adsdk.core.ads.activity.WebViewActivity page = openAdPage(com.adsdk.core.ads.activity.WebViewActivity.class).setup().recreate().get();
        assertEquals("{}", shadowOf(page.getWebView()).getLastLoadedUrl());
        ExtWebActivity ext = openAdPage(ExtWebActivity.class).setup().recreate().get();
        assertEquals("{}", shadowOf((WebView) ext.findViewById(R.id.tbsWebview)).getLastLoadedUrl());
    }

    @Test
    public void webTabWithoutUrlLoadsTheCachedOne() throws Exception {
        MMKV.defaultMMKV().encode("", "https://page.example/home");
        // A logged-in user, so the tab loads its page at once.
        UserInfoResp user = AdSdkManager.getInstance().getUserInfo();
        boolean ready = AdSdkManager.getInstance().isReady().getAndSet(true);
        AdSdkManager.getInstance().setUserInfo(new Gson().fromJson("{\"model\":{\"id\":\"u1\",\"time\":\"t\"},\"ext\":{}}", UserInfoResp.class));
        try {
            QfqWebViewFragment tab = new QfqWebViewFragment();
            tab.setArguments(new Bundle());
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            assertEquals("https://page.example/home", shadowOf((WebView) tab.getWebViewInstance().getChildAt(0)).getLastLoadedUrl());
        } finally {
            AdSdkManager.getInstance().setUserInfo(user);
            AdSdkManager.getInstance().isReady().set(ready);
        }
    }

    @Test
    public void webTabLetsGoOfItsReceiversWithItsView() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Map<?, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(host), "mReceivers");
        int before = receivers.size();
        QfqWebViewFragment tab = new QfqWebViewFragment();
        tab.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertEquals(before + 2, receivers.size());
        // Detached, the tab's view is destroyed; attached again, it makes a new one.
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        assertEquals(before + 2, receivers.size());
    }

    /** An ad web page opened with its url; the url and the page config travel under one hidden (blank) key. */
    private static <T extends Activity> ActivityController<T> openAdPage(Class<T> page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        intent.putExtra("", "{}");
        return Robolectric.buildActivity(page, intent);
    }

    /** The app's web page as its callers open it. */
    private static MyWebViewActivity openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class);
        // The page config and the url travel under hidden (blank) keys, so one extra carries both.
        intent.putExtra("", "{}");
        return Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
    }

    /** WeChat answers the auth request sent for the bind; waits up to 10 s for the page's call. */
    private static void weChatAnswersBind(WebView webView, String call) throws InterruptedException {
        WxEntryActivity entry = Robolectric.buildActivity(WxEntryActivity.class).setup().get();
        SendAuth.Resp ok = new SendAuth.Resp();
        ok.errCode = 0;
        ok.code = "b1";
        entry.onResp(ok);
        for (long end = System.currentTimeMillis() + 10000; !call.equals(shadowOf(webView).getLastLoadedUrl()) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
