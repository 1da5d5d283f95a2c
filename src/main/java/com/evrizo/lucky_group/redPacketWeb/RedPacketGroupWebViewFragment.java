/*
 * Hosts a web page in a WebView fragment and connects it to native features. A bridge exposed to
 * the page as "DRQFQ" forwards page requests (WeChat bind, back interception, script execution,
 * box info) to this fragment. Location flows from LocationHelper through an address observer into
 * the page's getLocationAddress function. Permission and settings results come back through
 * request codes 10010–10012, and each ends by either publishing an error marker or fetching the
 * address. Advert views are placed on the parent fragment's root view, and a lock serializes those
 * updates. initLocation depends on uiHandler, so it must run after onCreate.
 */
package com.evrizo.lucky_group.redPacketWeb;

import model.AdvertData;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.smtt.sdk.WebView;

import app.client.core.module.web.page.WebFragment;

import java.util.Locale;

import org.json.JSONObject;

import listener.WebBridgeListener;

import redpacket.webbridge.RedPacketWebBridge;

import location.LocationHelper;

import model.MoneyBoxInfo;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class RedPacketGroupWebViewFragment extends WebFragment {

    private RedPacketWebBridge bridge;
    private Observer<String> addressObserver;
    private Handler uiHandler;
    private Object lock = new Object();

    private BannerAdvertView bannerAdView;
    private FeedAdvertView feedAdView;


    /**
     * The page URL always goes under "ext_webView_from_url". The ext config is serialized to JSON
     * and stored only when that JSON is non-empty, so the page config argument can be absent.
     */
    public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", config.getUrl());
        String extString = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(extString)) {
            bundle.putString("ext_webView_pageconfig", extString);
        }

        RedPacketGroupWebViewFragment fragment = new RedPacketGroupWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // ========= Location Observer =========

    private void observeLocation() {
        // The fragment itself is passed with the observer, and onDestroy unregisters it with
        // removeAddressObserver(this). Each published address, including the PERMISSION_DENIED and
        // GPS_DENIED markers, reaches handleAddress.
        LocationHelper.getInstance().observeAddress(this, addressObserver);
    }

    private void handleAddress(String address) {
        sendAddressToJs(address);
    }

    /**
     * Empty or null addresses are dropped. Otherwise the value is quoted as a JSON string, the
     * single argument of the page's getLocationAddress. For example, "X" becomes
     * javascript:getLocationAddress("X");. The call is posted to the WebView so it runs on the
     * view's thread.
     */
    private void sendAddressToJs(String data) {
        if (!TextUtils.isEmpty(data)) {
            WebView webView = getWebViewInstance();
            String javaScript = "call js address2:" + data;
            if (webView != null) {
                webView.post(() -> {
                    webView.loadUrl(String.format(Locale.getDefault(), "javascript:%s(%s);",
                            "getLocationAddress", JSONObject.quote(data)));
                });
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle b) {
        super.onCreate(b);
        // Built on the main looper so initLocation can post observer registration onto the UI
        // thread from any caller thread.
        uiHandler = new Handler(Looper.getMainLooper());
    }

    // ========= Activity Result =========

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 10010 rechecks only the permission, 10011 only whether location is enabled, and
        // 10012 both in turn. A failed check publishes a marker string to observers instead of an
        // address.
        switch (requestCode) {
            case 10010:

                if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                    LocationHelper.getInstance().publishAddress("PERMISSION_DENIED");
                } else {
                    fetchLocation();
                }
                break;

            case 10011:

                if (!LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    LocationHelper.getInstance().publishAddress("GPS_DENIED");
                } else {
                    fetchLocation();
                }
                break;

            case 10012:

                if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                    LocationHelper.getInstance().publishAddress("PERMISSION_DENIED");
                    // Returning here skips the location-enabled check, so only one marker is
                    // published.
                    return;
                }

                if (!LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    LocationHelper.getInstance().publishAddress("GPS_DENIED");
                    return;
                }

                fetchLocation();
                break;
        }
    }

    @Override
    public void onDestroy() {
        LocationHelper.getInstance().removeAddressObserver(this);
        // Drops any still-pending posted work, such as a queued observeLocation, so it cannot run
        // after teardown.
        if (uiHandler != null) uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void fetchLocation() {
        LocationHelper.getInstance().fetchLocationAddress(getContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 10010:
                if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                    LocationHelper.getInstance().publishAddress("PERMISSION_DENIED");
                } else {
                    fetchLocation();
                }
                break;

            case 10012:
                if (!LocationHelper.getInstance().hasLocationPermission(getContext())) {
                    LocationHelper.getInstance().publishAddress("PERMISSION_DENIED");
                    return;
                }

                if (!LocationHelper.getInstance().isLocationEnabled(getContext())) {
                    // Sends the user to location settings under code 10011. When they return,
                    // onActivityResult either fetches the address or publishes GPS_DENIED.
                    LocationHelper.getInstance().openLocationSettingsForFragment(this, 10011);
                    return;
                }

                fetchLocation();
                break;
        }

    }

    @Override
    public void executeJs(String action) {
        // Only strings with the "javascript:" prefix are loaded, and anything else is silently
        // ignored. The load is posted so it runs on the WebView's thread.
        if (!TextUtils.isEmpty(action) && action.startsWith("javascript:")) {
            WebView webView = getWebViewInstance();
            if (webView != null) webView.post(() -> webView.loadUrl(action));
        }
    }


    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        // Each listener callback delegates straight to a fragment method, so page-side bridge
        // calls drive back handling, WeChat binding, script execution and ad placement.
        bridge = new RedPacketWebBridge(this, new WebBridgeListener() {
            @Override
            public void onWechatBind(String action) {
                RedPacketGroupWebViewFragment.this.requestWechatBind(action);
            }

            @Override
            public void onInterceptBack() {
                RedPacketGroupWebViewFragment.this.setCloseRequested();
            }

            @Override
            public void onReleaseBack() {
                RedPacketGroupWebViewFragment.this.resetCloseRequested();
            }

            @Override
            public void onJsExecute(String js) {
                RedPacketGroupWebViewFragment.this.executeJs(js);
            }

            @Override
            public void onBoxInfo(MoneyBoxInfo moneyBoxInfo) {
                RedPacketGroupWebViewFragment.this.addAdView(moneyBoxInfo);
            }
        });
        // The page reaches the bridge as the global object "DRQFQ".
        getWebViewInstance().addJavascriptInterface(bridge, "DRQFQ");
    }

    public void notifyBack() {
        WebView webview = getWebViewInstance();
        // Lets the page decide how to react to a back press through its own onBack() function.
        if (webview != null) webview.post(() -> webview.loadUrl("javascript:onBack();"));
    }

    public void initLocation() {
        // The null check makes repeated calls harmless: only the first call creates the observer
        // and registers it.
        if (addressObserver == null) {
            addressObserver = this::handleAddress;
            uiHandler.post(() -> {
                observeLocation();
            });
        }
    }

    public void updateAdvert(AdvertData data) {
        // Serializes updates so that concurrent calls cannot both add a view of the same type or
        // leave a field pointing at a removed view.
        synchronized (lock) {
            if (getParentFragment() == null) {
                return;
            }
            // Ads attach to the parent fragment's root view. Without a parent fragment, or when
            // that root is not a ViewGroup, the call does nothing.
            View moneyView = getParentFragment().getView();
            ViewGroup parentTarget = moneyView instanceof ViewGroup ? (ViewGroup) moneyView : null;
            if (parentTarget == null) {
                return;
            }
            // Each type keeps at most one view. The old one is always removed first, then a new
            // one is added unless hidden is set. For example, {type:"feed", hidden:true} just
            // removes the feed ad, and unknown types change nothing.
            switch (data.type) {
                case "banner":
                    if (bannerAdView != null) {
                        parentTarget.removeView(bannerAdView);
                        bannerAdView = null;
                    }
                    if (!data.hidden) {
                        bannerAdView = new BannerAdvertView(getActivity(), data);
                        parentTarget.addView(bannerAdView);
                    }
                    return;
                case "feed":
                    if (feedAdView != null) {
                        parentTarget.removeView(feedAdView);
                        feedAdView = null;
                    }
                    if (!data.hidden) {
                        feedAdView = new FeedAdvertView(getActivity(), data);
                        parentTarget.addView(feedAdView);
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
