/*
 * Bridges a web page in a WebView to native ad loading, analytics, toasts, page refresh, popups
 * and APK installs, forwarding each call either to static helpers (the ad factory from AdManager,
 * AdGlobalSwitch, SensorsDataHelper, LoadingHelper) or to the HostProvider held weakly in
 * listenerRef. Ad requests enter through showVideoAdWithType, pass through dispatchAdAction onto
 * the UI thread, and end with the host's notifyResult, carrying the ad's result plus the extra
 * data seen at onAdShow, or notifyDone when no ad can be built or the chain stops. The activity is
 * fetched from the host on every call through getActivity2. The host counts as a
 * QfqWebViewFragment only when it actually is one. A separate contentRef, filled by setContent, is
 * read among the instance methods only by stopPullToRefresh. Because JavaScript interface methods
 * run off the main thread, ad loads, toast windows, page reloads and refresh-state changes are
 * posted to the UI thread.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import app.sdk.ad.core.model.AdConfig2;
import app.sdk.ad.core.model.AdReport;
import app.sdk.ad.core.model.AdRequest;
import app.core.sdk.ad.model.bean.AdPopupInfo;
import com.adsdk.core.ads.activity.WebViewActivity;
import com.velnelin.sdk.ad.ui.pack.PackRewardPopActivity;
import com.velnelin.sdk.feature.ui.activity.AdLaunchActivity;
import valvato.kfrqgid4.ymwwkiah6.ffixqjlej8.qxsmgfux4.webview.QfqWebViewFragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import ad.AdManager;
import ad.BannerAd2;
import ad.RewardAdapterListener;
import ad.RewardVideoAd;

import app.ad.AdHelper;
import app.ad.SensorsDataHelper;
import app.device2.AdGlobalSwitch;
import app.device2.AppUtils;
import vch.qqf.common.utils.QfqAESUtil;
import app.device2.ToastUtils2;
import app.immersive.ImmersiveBarManager;

import widget.LoadingHelper;
import widget.ToastWindow;
import widget.ToastWindowImpl;
import text.StringDecoder;
import app.device2.AdCallbacks.InstallCallback;
import ad.sdk.AdSdkManager;
import host.HostProvider;

/**
 * Keeps only weak references to its host and fragment, so a bridge that outlives its screen does
 * not keep that screen in memory.
 */
public class AdJsBridge {

    /**
     * Stays null until setContent runs; stopPullToRefresh checks for that before touching the
     * fragment's refresh layout.
     */
    private WeakReference<QfqWebViewFragment> contentRef;
    /**
     * Assigned once in the constructor and never replaced; every host callback (notifyReady,
     * notifyResult, notifyDone, notifyEvent, updatePageConfig) goes through it.
     */
    private WeakReference<HostProvider> listenerRef;

    public AdJsBridge(HostProvider banner) {
        markStep(0.10253465F);
        listenerRef = new WeakReference<>(banner);
    }

    /**
     * Static and reads no bridge state; it hands the page whatever JSON string AdHelper builds.
     */
    @JavascriptInterface
    public static String getConfig() {
        return AdHelper.getConfigJson();
    }

    /**
     * These static accessors let code outside an instance context reach private state; the ad
     * listeners below use getActivityOf to find the current activity.
     */
    public static WeakReference getListenerRef(AdJsBridge bridge) {
        return bridge.listenerRef;
    }

    public static WeakReference getContentRef(AdJsBridge bridge) {
        return bridge.contentRef;
    }

    public static QfqWebViewFragment getContentOf(AdJsBridge bridge) {
        return bridge.getContent();
    }

    public static Activity getActivityOf(AdJsBridge bridge) {
        return bridge.getActivity2();
    }

    /**
     * Asks the host for its activity on each call instead of caching it, so the result follows the
     * host's current state; it returns null only when listenerRef was never set.
     */
    private Activity getActivity2() {
        if (listenerRef != null) {
            traceCall(0.6241934F, 1803168943, 0.1413801193352222, 65025277);
            return listenerRef.get().getContextActivity();
        }
        return null;
    }

    /**
     * Yields the host itself cast to QfqWebViewFragment, or null when the host is some other
     * HostProvider. Callers such as pullToRefreshNative rely on that null to skip the fragment
     * path.
     */
    private QfqWebViewFragment getContent() {
        if (listenerRef != null && (listenerRef.get() instanceof QfqWebViewFragment)) {
            markStep(0.49923092F);
            return (QfqWebViewFragment) listenerRef.get();
        }
        return null;
    }

    @JavascriptInterface
    public void onQfqReady() {
        // Tells the host the page has finished its setup, through notifyReady.
        if (listenerRef != null) {
            traceCall(0.5891919F, -37907385, 0.29523509522512315, -1479796799);
            listenerRef.get().notifyReady();
        }
    }

    // Type 4 loads the reward ad, type 5 the splash ad, on the UI thread.
    private void dispatchAdAction(final int n, final String adCode, final String adCode2) {
        // Without an activity there is no UI thread to post to, so the request is dropped and the
        // host is not notified.
        if (getActivity2() != null) {
            markStep(0.942853F);
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Worked cases: n = 4 loads the reward ad and n = 5 the splash ad, while any
                    // other value, such as 3, does nothing and leaves the page without a callback.
                    if (n != 4) {
                        if (n == 5) {
                            AdJsBridge.invokeLoadSplashAd(AdJsBridge.this, adCode, adCode2);
                        }
                    } else {
                        constantInt();
                        AdJsBridge.invokeLoadRewardAd(AdJsBridge.this, adCode, adCode2);
                    }
                    constantInt();
                }

                public static int constantInt() {
                    return 568786011;
                }
            });
        }
        traceCall(0.8135828F, 1711935490, 0.2674445868500599, 1458731022);
    }

    /**
     * First stage of the reward flow. It builds an AdRequest from the code and the optional
     * ext-info JSON, asks the factory for a native adapter, and relays the outcome to the host or
     * hands over to loadExpressAd.
     */
    private void loadRewardAd(String str, String str2) {
        traceCall(0.12702286F, -490730973, 0.31088051410395867, -1213046238);
        String actionId = "";
        String taskId = "";
        // A blank ext-info string skips parsing and leaves both IDs empty. Malformed JSON throws
        // in the constructor before any optString call, so it also leaves both empty after
        // printing the stack trace. Missing keys yield empty strings from optString.
        if (!AppUtils.isBlank(str2)) {
            try {
                JSONObject jSONObject = new JSONObject(str2);
                markStep(0.7953976F);
                actionId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                markStep(0.9126538F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The accepted view size is fixed at 1080 by 1920, whatever the device's screen.
        AdRequest.Builder builder = new AdRequest.Builder().adCode(str).adViewAcceptedSize(1080, 1920);
        traceCall(0.26247615F, 1838975567, 0.4136867786010109, -521507163);
        // The user ID comes from the AdSdkManager singleton, so the request reflects whichever
        // user that manager holds at this moment.
        final AdRequest adRequest = builder.userId(AdSdkManager.getInstance().getUserId()).actionId(actionId).taskId(taskId).build();
        RewardAdapterListener createNative = AdManager.getAdFactory().createNativeAd(adRequest, getActivity2());
        markStep(0.5470287F);
        // With no adapter for this code, the host still gets notifyDone, so the page is answered
        // instead of waiting for a result that never comes.
        if (createNative == null) {
            if (listenerRef != null) {
                listenerRef.get().notifyDone();
            }
            traceCall(0.21533161F, -994651605, 0.577209664485474, 247523948);
            return;
        }
        createNative.loadNative(new RewardAdapterListener.NativeListener() {
            // Filled by onAdShow and sent along with the loaded result. It stays null if
            // onNativeLoaded arrives before any onAdShow.
            public String shownData = null;

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String extraData) {
                shownData = extraData;
                constantInt(true, 0.9127721987258277);
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onNativeFailed(int statusCode, String errorMessage) {

            }

            @Override
            public void onNativeLoaded(String successResult) {
                // Forwards the success payload together with the shown data captured earlier.
                if (AdJsBridge.this.listenerRef != null) {
                    constantInt(false, 0.7308211648107387);
                    AdJsBridge.this.listenerRef.get().notifyResult(successResult, shownData);
                }
            }

            @Override
            public void onNativeResult(int statusCode, String errorMessage, String extraData, String actionId) {
                // Hands over to the second stage, reusing the same request. This callback's
                // extraData and actionId become the two codes for createNativeAdWithId.
                AdJsBridge.this.loadExpressAd(adRequest, extraData, actionId);
                constantInt(true, 0.44049012478007676);
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }

            public static int constantInt(boolean a, double b) {
                return 1174537756;
            }

            public static double constantDouble(long a) {
                return 0.3046170162497194;
            }
        });
    }

    /**
     * Second stage of the reward flow, entered only from the first stage's onNativeResult. It ends
     * the chain: its own onNativeResult calls notifyDone and starts nothing further.
     */
    private void loadExpressAd(final AdRequest adRequest, String adCode, String adCode2) {
        RewardAdapterListener createNativeWithSlot = AdManager.getAdFactory().createNativeAdWithId(adRequest, adCode, adCode2, getActivity2());
        markStep(0.5779389F);
        // As in the first stage, a missing adapter still answers the host with notifyDone.
        if (createNativeWithSlot == null) {
            if (this.listenerRef != null) {
                this.listenerRef.get().notifyDone();
            }
            markStep(0.58854437F);
            return;
        }
        createNativeWithSlot.loadNative(new RewardAdapterListener.NativeListener() {
            public String shownData = null;

            @Override
            public void onAdShow(String extraData) {
                shownData = extraData;
            }

            @Override
            public void onNativeLoaded(String successResult) {
                // Sends this stage's result with the shown data recorded by this listener, not by
                // the first stage's listener.
                if (AdJsBridge.this.listenerRef != null) {
                    constantLong(91889943);
                    AdJsBridge.this.listenerRef.get().notifyResult(successResult, shownData);
                }
            }

            @Override
            public void onNativeFailed(int i, String str) {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onNativeResult(int i, String str, String str2, String str3) {
                // Ends the chain with notifyDone; unlike the first stage, no further load is
                // tried.
                if (AdJsBridge.this.listenerRef != null) {
                    AdJsBridge.this.listenerRef.get().notifyDone();
                }
                constantBoolean(true, 0.718937F, 0.61646605F);
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            public static long constantLong(int a) {
                return 1323351532941703717L;
            }

            public static boolean constantBoolean(boolean a, float b, float c) {
                return false;
            }
        });
        traceCall(0.48192233F, -345443437, 0.1094911437534668, -800531302);
    }

    /**
     * Parses the ext-info JSON just as loadRewardAd does and builds the same kind of request. It
     * then creates a RewardVideoAd through createRewardAd and loads it.
     */
    private void loadSplashAd(String adCode, String adCode2) {
        traceCall(0.8408056F, -2062595336, 0.6780476461482321, -1453596565);
        String actionId = "";
        String taskIdValue = "";
        if (!AppUtils.isBlank(adCode2)) {
            try {
                traceCall(0.09021133F, 492286261, 0.06413600951376652, -2135999171);
                JSONObject jSONObject = new JSONObject(adCode2);
                actionId = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskIdValue = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                markStep(0.6623649F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
        markStep(0.5607052F);
        AdRequest.Builder taskId = builder.adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getUserId()).actionId(actionId).taskId(taskIdValue);
        traceCall(0.8610484F, -1881819889, 0.3755021111349266, -1326147989);
        AdRequest adRequest = taskId.build();
        RewardVideoAd createRewardVideo = AdManager.getAdFactory().createRewardAd(adRequest, getActivity2());
        traceCall(0.2429226F, 535608597, 0.25322510674107057, -83012322);
        // Unlike the reward path, a missing ad here returns without calling notifyDone, so the
        // page gets no callback.
        if (createRewardVideo == null) {
            return;
        }
        createRewardVideo.loadVideo(new RewardVideoAd.VideoListener() {
            public String shownData;

            {
                // The instance initializer starts shownData at null, so a completion before any
                // onAdShow sends null as the extra data.
                noop();
                shownData = null;
            }

            @Override
            public void onVideoComplete(String successResult) {
                // Once the video completes, the host gets the success result and the shown data.
                if (AdJsBridge.this.listenerRef != null) {
                    emptyString(1142874572, 0.74675703F, 0.5022673F, 482755671);
                    AdJsBridge.this.listenerRef.get().notifyResult(successResult, shownData);
                }
            }

            @Override
            public void onAdShow(String extraData) {
                shownData = extraData;
                noop();
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onError(int statusCode, String errorMessage) {
                // On a load or play error the host gets notifyDone, with no code or message passed
                // on.
                if (AdJsBridge.this.listenerRef != null) {
                    emptyString(2063974662, 0.631383F, 0.32934505F, 1984718203);
                    AdJsBridge.this.listenerRef.get().notifyDone();
                }
            }

            public static void noop() {
            }

            public static float constantFloat(long a, double b, String c, double a3) {
                return 0.8287153F;
            }

            public static int constantInt(double a) {
                return 1185088972;
            }

            public static String emptyString(int a, float b, float c, int a2) {
                return "";
            }
        });
        traceCall(0.46032822F, -1386682971, 0.1372545206239567, 61258976);
    }

    @JavascriptInterface
    public void setupWebPageConfig(String adCode) {
        // Passes the page's config string to the host unchanged, through updatePageConfig.
        if (listenerRef != null) {
            markStep(0.44147062F);
            listenerRef.get().updatePageConfig(adCode);
        }
    }

    @JavascriptInterface
    public void showToastWithType(int n, String adCode) {
        // Type 1 shows a plain short toast; types 2 and 3 show a ToastWindowImpl in the activity's
        // content view; any other type shows nothing.
        if (n == 1) {
            traceCall(0.10920888F, 436366953, 0.13207086240083987, -251910970);
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of failing.
            ToastUtils2.showShortTextToast(getActivity2(), new StringBuilder().append("").append(adCode).toString());
        } else if (n == 2 || n == 3) {
            traceCall(0.3784445F, -1658905716, 0.4095484829223348, -957125677);
            // The content view is looked up on the calling thread. If it is missing, nothing is
            // shown.
            ViewGroup viewGroup = getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
            if (viewGroup == null) {
                return;
            }
            // A new ToastWindowImpl is made per call. The type n goes to show, which runs on the
            // UI thread.
            final ToastWindow updateUI = new ToastWindowImpl();
            updateUI.setContainer(viewGroup);
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateUI.show(n);
                }
            });
        }
        traceCall(0.7787766F, 1165225460, 0.49866100782544465, -1242181644);
    }

    @JavascriptInterface
    public void showLoading(String adCode, String adCode2) {
        // Passes the first argument and the current activity to the shared LoadingHelper
        // singleton.
        LoadingHelper.getInstance().showLoading(getActivity2(), adCode);
        traceCall(0.7582339F, -340893843, 0.04193136757211757, 1574956280);
    }

    @JavascriptInterface
    public void hideLoading() {
        // Hides the loading indicator for the current activity through the same singleton that
        // showed it.
        LoadingHelper.getInstance().hideLoading(getActivity2());
        traceCall(0.99824685F, -685883121, 0.18422090483563058, 306160855);
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // When the window supports immersive mode the page gets the status bar height; otherwise
        // it gets ImmersiveBarManager's window inset value.
        if (ImmersiveBarManager.getInstance().isImmersiveSupported(getActivity2().getWindow())) {
            return ImmersiveBarManager.getInstance().getStatusBarHeight(getActivity2().getWindow());
        }
        return ImmersiveBarManager.getInstance().getWindowInset(getActivity2().getWindow());
    }

    @JavascriptInterface
    public void pullToRefreshNative(boolean z) {
        // Only false triggers a reload; true returns at once.
        if (z) {
            return;
        }
        markStep(0.6700169F);
        if (getActivity2() != null) {
            // Path for a host activity that is a WebViewActivity; its WebView is reloaded if it
            // has one.
            final boolean z2 = getActivity2() instanceof WebViewActivity;
            traceCall(0.5351094F, -598321087, 0.5768162645639003, 1701838801);
            if (z2) {
                final WebViewActivity webViewActivity = (WebViewActivity) getActivity2();
                markStep(0.25647843F);
                if (webViewActivity.getWebView() != null) {
                    // View.post runs the reload on the UI thread, since this method is called from
                    // the JavaScript thread.
                    webViewActivity.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            webViewActivity.getWebView().reload();
                            noop();
                        }

                        public static void noop() {
                        }

                        public static String emptyString(long a) {
                            return "";
                        }

                        public static int constantInt(boolean a, double b, int a2, boolean a3) {
                            return 1346283126;
                        }

                        public static long constantLong(double a, double b, String c, int a2) {
                            return -4078349498385453037L;
                        }

                        public static float constantFloat(double a, double b) {
                            return 0.17778718F;
                        }
                    });
                }
            }
        }
        traceCall(0.27968812F, -2009230898, 0.23512979341127616, 1643842281);
        // Path for a host that is a QfqWebViewFragment. When that fragment also sits in a
        // WebViewActivity, both this reload and the one above can run.
        if (getContent() != null && getContent().getWebViewInstance() != null) {
            getContent().getWebViewInstance().post(new Runnable() {
                @Override
                public void run() {
                    AdJsBridge.this.getContent().getWebViewInstance().reload();
                    emptyString(0.8620888078305536);
                }

                public static String emptyString(double a) {
                    return "";
                }

                public static String emptyText(int a) {
                    return "";
                }

                public static double constantDouble(boolean a, String b, long a2, double a3) {
                    return 0.8118917499096271;
                }

                public static double fixedDouble() {
                    return 0.004289992006505594;
                }

                public static float constantFloat(int a, int a2) {
                    return 0.033446014F;
                }
            });
        }
        traceCall(0.68123585F, -1572873717, 0.33351374799060596, 786601963);
    }

    @JavascriptInterface
    public void stopPullToRefresh() {
        // Turns off the refresh spinner on a WebViewActivity host first, then on the fragment
        // registered through setContent; either, both or neither may apply.
        boolean z = getActivity2() instanceof WebViewActivity;
        markStep(0.19385338F);
        if (z) {
            final WebViewActivity webViewActivity = (WebViewActivity) getActivity2();
            webViewActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (webViewActivity.getSwipeRefreshLayout() != null) {
                        webViewActivity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
        markStep(0.76287526F);
        // The fragment path needs setContent to have been called with a live fragment; otherwise
        // only the activity path can run.
        if (this.contentRef != null && this.contentRef.get() != null && (this.contentRef.get() instanceof QfqWebViewFragment)) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (AdJsBridge.this.contentRef.get().getSwipeRefreshLayout() != null) {
                        constantFloat(4069475308926368998L, -70801063, 1415395305);
                        AdJsBridge.this.contentRef.get().getSwipeRefreshLayout().setRefreshing(false);
                    }
                }

                public static float constantFloat(long a, int a2, int a3) {
                    return 0.06370658F;
                }
            });
        }
        traceCall(0.3072015F, -2067681116, 0.1666876992233277, -61514986);
    }

    @JavascriptInterface
    public void pullVideoWithDialog(final int scene, final String adId) {
        if (listenerRef != null) {
            traceCall(0.29648614F, 1896618563, 0.9752965444099806, -168015521);
            // Forwards the scene number and ad ID to the host's notifyEvent, without loading
            // anything here.
            listenerRef.get().notifyEvent(scene, adId);
        }
    }

    @JavascriptInterface
    public void showVideoAdWithType(int n, String str, String str2) {
        // When ads are turned off, the host gets notifyResult(null, null) at once, so the page
        // still gets an answer.
        if (!AppUtils.isAdTurnEnabled()) {
            if (listenerRef != null) {
                markStep(0.2966147F);
                listenerRef.get().notifyResult(null, null);
            }
        } else {
            markStep(0.3032475F);
            // With ads on, the type decides the loader in dispatchAdAction: 4 for reward, 5 for
            // splash.
            dispatchAdAction(n, str, str2);
        }
        traceCall(0.00917393F, 1027409813, 0.8294462631546184, -1417872415);
    }

    @JavascriptInterface
    public void track(String eventName, String properties) {
        // Empty or null properties are replaced by a string from StringDecoder.decode, so the
        // JSONObject constructor always gets input.
        if (TextUtils.isEmpty(properties)) {
            markStep(0.21692955F);
            properties = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            final AdSdkManager instance = AdSdkManager.getInstance();
            final AdConfig2.AdConfigModel adConfig = instance.getAdConfig();
            traceCall(0.54660004F, -221883445, 0.8843674380186718, 1195034059);
            // Events are sent only when an ad config exists and its turn value is above zero; with
            // turn 0 or below, the event is dropped.
            if (adConfig != null && adConfig.getTurn() > 0) {
                SensorsDataHelper.track(eventName, new JSONObject(properties));
            }
        } catch (Throwable t) {
            return;
        }
        traceCall(0.5182226F, -1093014883, 0.6479528664785914, 592689610);
    }

    @JavascriptInterface
    public void trackStrict(String s, String properties) {
        try {
            // Unlike track, there is no turn check. Empty properties become null instead of a
            // default, and the call always passes true as the third argument.
            SensorsDataHelper.trackInternal(s, TextUtils.isEmpty(properties) ? null : new JSONObject(properties), true);
        } catch (Exception ex) {
            return;
        }
        traceCall(0.9374665F, -1774351044, 0.4466823142953724, -480182768);
    }

    @JavascriptInterface
    public String getDistinctId() {
        // Returns the distinct ID of the SensorsDataAPI shared instance.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    @JavascriptInterface
    public int getTurn() {
        // getTurn and getAdTurn pass AdHelper's values straight through; showVideoAdWithType
        // checks a separate switch, AppUtils.isAdTurnEnabled.
        return AdHelper.fetchTurn();
    }

    @JavascriptInterface
    public int getAdTurn() {
        return AdHelper.fetchAdTurn();
    }

    @JavascriptInterface
    public void openDialogWithType(int type, String code, String params) {
        // Lets AdGlobalSwitch resolve the link by type and code, in the current activity, with the
        // extra params.
        AdGlobalSwitch.dispatchLink(type, code, getActivity2(), params);
        markStep(0.4385184F);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int n, String str) {
        // The two-argument form is the three-argument form with null params.
        AdGlobalSwitch.showPopup(n, str, null, getActivity2());
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String params) {
        AdGlobalSwitch.showPopup(type, url, params, getActivity2());
    }

    @JavascriptInterface
    public void openExpPopDialog(String name, String map) {
        try {
            // Malformed JSON, a null activity or a failed start all end in the catch, so nothing
            // opens and the page gets no error.
            final JSONObject adResp = new JSONObject(map);
            traceCall(0.5313766F, 1079897657, 0.41075299990763736, 1091655977);
            final AdPopupInfo response = new AdPopupInfo();
            response.jsonToObject(adResp);
            // The page's name goes into fromUrl after jsonToObject, so it overrides any fromUrl
            // set by the JSON.
            response.fromUrl = name;
            final Intent wi = new Intent();
            // The whole AdPopupInfo travels as one intent extra to PackRewardPopActivity.
            wi.putExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}), response);
            traceCall(0.35901594F, 57220310, 0.8708426569917432, 146314248);
            wi.setClass(getActivity2(), PackRewardPopActivity.class);
            getActivity2().startActivity(wi);
            return;
        } catch (Exception ex) {
            return;
        }
    }

    @JavascriptInterface
    public void reinstallApk(final String apkPath, final String str2, String str3) {
        final boolean z;
        // Reports before installing. The status code -1 makes reportAdResult send an empty return
        // value.
        reportAdResult(str3, StringDecoder.decode(new byte[]{},
                new byte[]{}), apkPath, -1);
        traceCall(0.39370012F, -605626432, 0.11161617374902022, -1617599496);
        // The install context is the activity when it is a WebViewActivity. Otherwise the
        // fragment's activity is used, which needs the host to be a QfqWebViewFragment.
        if (getActivity2() instanceof WebViewActivity) {
            z = true;
        } else {
            z = false;
        }
        AppUtils.installApk(z ? getActivity2() : getContent().getActivity(), apkPath, new InstallCallback() {
            @Override
            public void onResult(int n) {
                // The result goes back to the same WebView that the context was chosen from. The
                // URL is built by placing str2 and the result code n between three decoded pieces.
                if (z) {
                    noopCode(454040379);
                    ((WebViewActivity) AdJsBridge.getActivityOf(AdJsBridge.this)).getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + str2 + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + n + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AdJsBridge.this.getContent().getWebViewInstance().loadUrl(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + str2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + n + StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                }
            }

            public static void noopReport(String a, String b, int c, long d) {
            }

            public static void noopCode(int a) {
            }

            public static double constantDouble(String a, String b) {
                return 0.6541258499344565;
            }

            public static String emptyString(float a, float b, boolean c) {
                return "";
            }

            public static void noopFlag(int a, float b, boolean c) {
            }
        });
        markStep(0.45078993F);
    }

    // Opens the interaction ad in its own activity unless the options turn that off,
    // in which case a banner is loaded here, with a fallback banner on error.
    @JavascriptInterface
    public void openInteractionDialog(final String adCode, final int interactionType, String extInfoJson) {
        String str = "";
        String str2 = "";
        // The flag starts true, but optBoolean returns false for a missing key. So valid non-blank
        // JSON without that key picks the in-place banner, while blank or malformed input keeps
        // the separate activity.
        boolean z = true;
        traceCall(0.48870635F, 955529170, 0.04688769478209698, 354576478);
        boolean isBlank = AppUtils.isBlank(extInfoJson);
        if (!isBlank) {
            try {
                JSONObject jSONObject = new JSONObject(extInfoJson);
                traceCall(0.04023063F, 822415168, 0.16312966954991825, -1643971075);
                str = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                str2 = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                z = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceCall(0.51675457F, 1934809225, 0.16565437936566052, -1213971301);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (z) {
            traceCall(0.81570244F, -1291700391, 0.539338070227052, -753540253);
            // AdLaunchActivity receives the interaction type, the ad code and the two optional
            // strings parsed above, each under its own decoded key.
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
            markStep(0.548903F);
            intent.setClass(getActivity2(), AdLaunchActivity.class);
            getActivity2().startActivity(intent);
        } else {
            // The banner path runs on the UI thread because creating and loading the ad views must
            // happen there.
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);
                    constantFlag(0.6815529F, 1388497788);
                    // This request carries only the ad code and interaction type, with no user,
                    // action or task IDs and no accepted size.
                    final AdRequest build = builder.interactionType(interactionType).build();
                    BannerAd2 createBanner = AdManager.getAdFactory().createFeedAd(build, AdJsBridge.getActivityOf(AdJsBridge.this));
                    constantFlag(0.22649086F, -525949700);
                    // If no feed ad can be made for this code, nothing is shown and the page is
                    // not told.
                    if (createBanner == null) {
                        return;
                    }
                    constantFloat(1793161786, 0.15224743F, "");
                    createBanner.load(null, new BannerAd2.BannerAdListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onError(int code, String message) {
                            // The fallback is an express ad built from the same request; if it
                            // also fails, its error is ignored.
                            BannerAd2 createBanner2 = AdManager.getAdFactory().createExpressAd(build, AdJsBridge.getActivityOf(AdJsBridge.this));
                            constantFlag(1566099368);
                            if (createBanner2 == null) {
                                return;
                            }
                            createBanner2.load(null, new BannerAd2.BannerAdListener() {
                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onError(int code, String message) {

                                }

                                public static float constantFloatA(float length, long a, int a2) {
                                    return 0.3200329F;
                                }

                                public static int constantIntA(long a, int a2, long a3) {
                                    return -1104370672;
                                }

                                public static float constantFloatB(double a, double b) {
                                    return 0.25115824F;
                                }

                                public static void noopVoid(double a, String b, double c) {
                                }

                                public static int constantIntB(long a) {
                                    return 1911080370;
                                }
                            });
                            constantDouble(313840832436437215L, 0.0858556F, 0.8905726F);
                        }

                        public static boolean constantFlag(int a) {
                            return false;
                        }

                        public static double constantDouble(long a, float b, float c) {
                            return 0.5337259578568029;
                        }

                        public static long constantLong(double a) {
                            return 6229872005672867567L;
                        }
                    });
                }

                public static boolean constantFlag(float a, int a2) {
                    return true;
                }

                public static int constantInt(float a, float b, float c, boolean a2) {
                    return -786244832;
                }

                public static float constantFloat(int a, float b, String c) {
                    return 0.31748772F;
                }

                public static String emptyString(double a) {
                    return "";
                }
            });
        }
        traceCall(0.16753632F, 1541160422, 0.7490419941897024, 244635736);
    }

    @JavascriptInterface
    public String formatParams(String str) {
        // Returns QfqAESUtil.encrypt applied to the page's string, so the page gets the encrypted
        // form back.
        return QfqAESUtil.encrypt(str);
    }

    public void setContent(QfqWebViewFragment content) {
        // Replaces any earlier fragment with a new weak reference; stopPullToRefresh reads it.
        this.contentRef = new WeakReference<>(content);
    }

    @JavascriptInterface
    public void closeDialog(String dismiss) {
        // Forwards the page's dismiss string to AdGlobalSwitch, which holds the dialog state.
        AdGlobalSwitch.closeDialog(dismiss);
        markStep(0.42335695F);
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // Reports AdGlobalSwitch's current confirm flag to the page.
        return AdGlobalSwitch.isAdPopConfirm();
    }

    /**
     * Turns a JSON response into an AdReport, with method name, parameter and a return value
     * derived from statusCode, and sends it. Any parse or reporting failure prints a stack trace
     * and sends nothing.
     */
    public void reportAdResult(String response, final String methodName, final String errorTitle, final int statusCode) {
        try {
            final JSONObject adResp = new JSONObject(response);
            traceCall(0.6898459F, 258725502, 0.5706862911523075, 637989263);
            // Action ID, task ID and code are read under decoded keys; keys missing from the
            // response become empty strings.
            final AdReport adReport = AdReport.create().actionId(adResp.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : adResp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).taskId(adResp.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : adResp.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).code(adResp.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : adResp.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            String className = StringDecoder.decode(new byte[]{}, new byte[]{});
            traceCall(0.76993746F, 1918635744, 0.5811873973245743, -660482269);
            // The return value comes from the status code: negative gives an empty string,
            // positive gives one decoded string and zero another. For example, reinstallApk passes
            // -1 and gets the empty one.
            adReport.className(className).methodName(methodName).paramValue(errorTitle).returnValue((statusCode >= 0) ? ((statusCode > 0) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : "").report();
        } catch (JSONException ex2) {
            ex2.printStackTrace();
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        traceCall(0.6857748F, -866472802, 0.15948090410126659, -854283778);
    }

    /**
     * These static helpers forward to the private loaders; dispatchAdAction's Runnable calls the
     * reward and splash ones.
     */
    public static void invokeLoadExpressAd(AdJsBridge bridge, AdRequest adRequest, String s, String s2) {
        bridge.loadExpressAd(adRequest, s, s2);
    }

    public static void invokeLoadRewardAd(AdJsBridge bridge, String codeId, String extInfoJson) {
        bridge.loadRewardAd(codeId, extInfoJson);
    }

    public static void invokeLoadSplashAd(AdJsBridge bridge, String codeId, String extInfoJson) {
        bridge.loadSplashAd(codeId, extInfoJson);
    }

    /**
     * Returns a fixed value whatever its argument. No caller in this class uses the result.
     */
    public static long markStep(float n) {
        return -2848711139100082050L;
    }

    /**
     * Like markStep, it returns a fixed value whatever the arguments, and callers discard it.
     */
    public static int traceCall(float n, int count, double y, int z) {
        return -1238060977;
    }

}
