/*
 * Shows a full-screen web page with the same page bridge as the web fragment, plus back-key
 * interception and a fixed font scale. The JsBridge registered as QFQ_SYSTEM gives the activity a
 * callback name. AdCallbackHub positions are then sent to it as javascript: URLs while the
 * activity is resumed, held in pendingInfo otherwise, and replayed in onResume. While
 * backIntercepted is set, back presses and the back key call the page's onBack();
 * releaseBackIntercept ends that and navigates back. Bind results from ObservableFlag and ad view
 * sizes from addAdView also reach the page through executeJs.
 */
package app.client.core.module.web.page;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.cynovia.app.web.CommonWebActivity;

import com.chicken.luckystar.R;
import app.splash.ad.BannerAdView;
import app.splash.ad.InteractionAdView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import js.JsMessageListener;

import ad.InterstitialAd2;
import ad.SplashAd2;

import event.AdCallbackHub;

import app.util3.ToastUtil;

import bridge.JsBridge;

import position.AdPosition;

import model.MoneyBoxInfo;

import share.ObservableFlag;

public class WebViewActivity extends CommonWebActivity {

    /**
     * The same rule for page-supplied callback names: "window.cb" matches, while "cb()" and the
     * empty string do not.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * The single banner view inside the page root, or null; each banner addAdView replaces it.
     */
    private BannerAdView bannerAd;
    /**
     * The single feed view inside the page root, or null; getFeedAd returns this same field.
     */
    private InteractionAdView feedAd;
    /**
     * True from an accepted requestWechatBind until onWechatBindResult finishes its cleanup;
     * repeated requests are ignored meanwhile.
     */
    private boolean bindingInProgress;
    /**
     * Makes onWechatBindResult drop the first delivery after each accepted request.
     */
    private boolean ignoreNextResult;

    /**
     * Set in onCreate; addAdView passes selfRef.get() as the context for new ad views.
     */
    public WeakReference<WebViewActivity> selfRef;
    private String jsCallback;
    /**
     * While true, onBackPressed and the back key call the page's onBack() instead of leaving the
     * page.
     */
    public boolean backIntercepted;
    /**
     * True between onResume and onPause; sendAdInfo sends only while it is set.
     */
    public boolean resumed;
    private Object lock = new Object();
    /**
     * Last position received while paused; a newer one overwrites it.
     */
    private AdPosition pendingInfo;

    public Handler mainHandler;
    /**
     * Stored once so the instance passed to unregister is the same one that was registered.
     */
    private final AdCallbackHub.AdPositionListener adPositionListener = this::sendAdInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Handler and selfRef are set before super.onCreate so they already exist for any
        // overridden method the superclass calls during creation.
        mainHandler = new Handler(getMainLooper());
        selfRef = new WeakReference<>(this);
        fixedScale();
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        if (webView != null) webView.getSettings().setAllowFileAccess(true);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        fixedScale();
        getWebView().addJavascriptInterface(new JsBridge(this, new JsMessageListener() {

            @Override
            public void onMessage(String callback) {
                jsCallback = callback;
                isReady();
                // The activity stays registered with the shared hub once, until onDestroy.
                AdCallbackHub.getInstance().unregister(adPositionListener);
                AdCallbackHub.getInstance().register(adPositionListener);
            }

            public static long traceId(int i, double d, double d1, float f) {
                return 3960455457261769888L;
            }

            public static String fixedTag(long l, long l1) {
                return "cfkfjopx";
            }

            public static boolean isReady() {
                return true;
            }

            public static boolean isTraced(double d, String s, double d1, long l) {
                return false;
            }
        }), "QFQ_SYSTEM");
    }

    /**
     * Sends the position while resumed and holds it otherwise. A null label reaches the page as
     * the quoted text "null".
     */
    private void sendAdInfo(AdPosition info) {
        if (!resumed) {
            isTraced(-6599900413260091786L, 0.045651138F);
            pendingInfo = info;
            return;
        }
        pendingInfo = null;
        fixedScale();
        // A missing or invalid callback name drops this info; it is not held for later.
        if (!isJsFunctionName(jsCallback)) {
            return;
        }
        String label = info.getLabel() == null ? "null" : String.valueOf(info.getLabel());
        // With Locale.ENGLISH the decimals always use dots; a ratio of 0.25 prints as 0.3 because
        // %.1f rounds half up.
        String format = String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,%s,%d,%.1f)",
                jsCallback, info.getX(), info.getY(), info.getWidth(), info.getScale(),
                info.getIndex(), JSONObject.quote(label), info.getDuration(), info.getRatio());
        executeJs(format);
        isTraced(1021336460172355577L, 0.10624343F);
    }

    /**
     * With interception on, the press goes to the page and the activity stays; otherwise the
     * default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (isBackIntercepted()) {
            fixedScale();
            executeJs("javascript:onBack()");
        } else {
            super.onBackPressed();
        }
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onDestroy() {
        // Leaves both shared singletons before teardown so neither keeps this activity registered.
        ObservableFlag.getInstance().removeObservers(this);
        AdCallbackHub.getInstance().unregister(adPositionListener);
        fixedScale();
        Handler handler = mainHandler;
        if (handler != null) {
            // A null token clears every runnable and message queued on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While intercepted, a back key press calls the page's onBack() and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            fixedScale();
            executeJs("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared after super.onPause, so positions arriving from now on are held rather than
        // sent.
        resumed = false;
        fixedScale();
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedScale();
        // Set before the replay so sendAdInfo sends the held info instead of holding it again.
        resumed = true;
        if (pendingInfo != null) {
            sendAdInfo(pendingInfo);
        }
    }

    public void interceptBack() {
        backIntercepted = true;
    }

    /**
     * The flag is cleared first, so the following onBackPressed takes the default path instead of
     * calling onBack() again.
     */
    public void releaseBackIntercept() {
        backIntercepted = false;
        isTraced(-309622074894964844L, 0.49456626F);
        onBackPressed();
    }

    public boolean isBackIntercepted() {
        return backIntercepted;
    }

    /**
     * Only non-empty javascript: URLs are loaded, and only once the WebView exists; loadUrl is
     * posted to the WebView so that callers on any thread can use this method.
     */
    public void executeJs(String js) {
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) return;
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        isTraced(-2987422819947344203L, 0.8730846F);
        webView.post(()->webView.loadUrl(js));
    }

    /**
     * Waits for one bind result; an observer is attached only when the flag is not already
     * enabled, replacing any earlier observer held for this activity.
     */
    public void requestWechatBind(String jsHandler) {
        if (!bindingInProgress) {
            fixedScale();
            bindingInProgress = true;
            ignoreNextResult = true;
            if (!ObservableFlag.getInstance().isEnabled()) {
                ObservableFlag.getInstance().removeObservers(this);
                fixedScale();
                ObservableFlag.getInstance().observe(this, (success) -> this.onWechatBindResult(jsHandler, success));
            }
        }
    }

    /**
     * Replies by handler name. For example, a true result gives bindWechatResult(1) for an empty
     * name and afterBindAuthPlatform("1","") for that name, and a custom name such as "onBind"
     * receives onBind("{\"result\":\"1\"}"). A null result counts as failure.
     */
    private void onWechatBindResult(String jsHandler, Boolean isSuccess) {
        // The first delivery after a request is skipped without cleanup, so a later delivery still
        // finds the observer and completes the bind.
        if (ignoreNextResult) {
            isTraced(5383752201841723845L, 0.6123872F);
            ignoreNextResult = false;
            return;
        }
        // The application context is used for the success toast.
        if (isSuccess != null && isSuccess) ToastUtil.showText(getApplicationContext(), "微信绑定成功");
        if (TextUtils.isEmpty(jsHandler) || "bindWechatResult".equals(jsHandler)) {
            fixedScale();
            executeJs(String.format(Locale.ENGLISH,
                    "javascript:bindWechatResult(%d)", isSuccess != null && isSuccess ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(jsHandler)) {
            executeJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                    isSuccess != null && isSuccess ? "1" : "0", ""));
        } else {
            isTraced(-2115770848260799727L, 0.7885708F);
            JSONObject jMsg = new JSONObject();
            try {
                jMsg.put("result", isSuccess != null && isSuccess ? "1" : "0");
                isTraced(-6785262017077913013L, 0.8508776F);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An invalid custom name sends nothing, but the cleanup below still runs.
            if (isJsFunctionName(jsHandler)) {
                executeJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", jsHandler, JSONObject.quote(jMsg.toString())));
            }
        }
        // Removing the observer and clearing bindingInProgress lets a new request start.
        ObservableFlag.getInstance().removeObservers(this);
        isTraced(2328044103308536248L, 0.14045411F);
        bindingInProgress = false;
    }

    /**
     * Pins the font scale. If the system scale is not 1, e.g. 1.3, resources come from a context
     * built on a default Configuration, whose fontScale is 1, so text ignores the user's font
     * size. Each such call builds a new configuration context.
     */
    @Override
    public Resources getResources() {
        float v = super.getResources().getConfiguration().fontScale;
        if (v != 1.0f) {
            isTraced(8975790734747950584L, 0.7989579F);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context resourcesContext = createConfigurationContext(configuration);
            return resourcesContext.getResources();
        }
        return super.getResources();
    }

    /**
     * Replaces the ad view of config.type under the page root. An existing view of that type is
     * removed first, a hidden config only clears the slot, and other types change nothing.
     */
    public void addAdView(MoneyBoxInfo config) {
        synchronized (lock) {
            fixedScale();
            //noinspection ConstantConditions
            ViewGroup parent = findViewById(R.id.root);
            // When R.id.root is absent, the first child of the content frame is used instead; if
            // that child is not a ViewGroup, parent stays null and nothing is added.
            if (parent == null) {
                ViewGroup content = findViewById(android.R.id.content);
                if (content.getChildCount() > 0) {
                    View v = content.getChildAt(0);
                    fixedScale();
                    if (v instanceof ViewGroup) {
                        parent = (ViewGroup) v;
                    }
                }
            }
            fixedScale();
            if (parent == null) {
                return;
            }
            switch (config.type) {
                case "banner":
                    fixedScale();
                    if (bannerAd != null) {
                        parent.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (config.hidden) {
                        return;
                    }
                    // selfRef.get() is this activity for as long as the activity itself is
                    // reachable, so it serves as the view context.
                    bannerAd = new BannerAdView(selfRef.get(), config);
                    isTraced(-1542458674524463839L, 0.9881693F);
                    bannerAd.setListen(new SplashAd2.SplashAdListener() {

                        private void sendAdPosition(MoneyBoxInfo config) {
                            if (bannerAd == null) {
                                return;
                            }
                            config.setSize(bannerAd.getWidth(), bannerAd.getHeight());
                            executeJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                            traceId(-1701476651, 2071902877, 0.7399912800990588);
                        }

                        @Override
                        public void onAdShow() {
                            if (bannerAd != null) {
                                // Posted so the size is read in a later main-thread turn, after
                                // layout has had a chance to run.
                                bannerAd.post(() -> sendAdPosition(config));
                            }
                            traceId(-473422766, -1111310845, 0.6078151879613357);
                        }

                        public static long fixedId() {
                            return -1458265714314720607L;
                        }

                        public static long traceId(int i, int i1, double d) {
                            return 7257849492458962176L;
                        }

                        @Override
                        public void onAdSkipped() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdClose() {
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                    isTraced(-8667498743871168047L, 0.71776026F);
                    parent.addView(bannerAd);
                    break;
                case "feed":
                    if (feedAd != null) {
                        parent.removeView(feedAd);
                        isTraced(3046417185379270223L, 0.92359495F);
                        feedAd = null;
                    }
                    if (config.hidden) {
                        return;
                    }
                    feedAd = new InteractionAdView(selfRef.get(), config);
                    feedAd.setListen(new InterstitialAd2.InterstitialAdListener() {

                        @Override
                        public void onAdShow() {
                            if (feedAd != null) {
                                feedAd.post(() -> sendAdPosition(config));
                            }
                        }

                        private void sendAdPosition(MoneyBoxInfo config) {
                            if (feedAd == null) {
                                return;
                            }
                            // getFeedAd reads the same feedAd field checked just above.
                            config.setSize(getFeedAd(WebViewActivity.this).getWidth(), getFeedAd(WebViewActivity.this).getHeight());
                            traceCode("keo", -897822466, -4463212415958142902L);
                            executeJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                        }

                        public static int traceCode(String s, int i, long l) {
                            return -1177419595;
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                    isTraced(-3741803321147338141L, 0.87274164F);
                    parent.addView(feedAd);
                    break;
                default:
            }
            fixedScale();
        }
    }

    /**
     * Static access to the private banner field of the given activity.
     */
    public static BannerAdView getBannerAd(WebViewActivity activity) {
        return activity.bannerAd;
    }

    public static InteractionAdView getFeedAd(WebViewActivity activity) {
        return activity.feedAd;
    }

    public static float fixedScale() {
        return 0.8804672F;
    }

    /**
     * Null fails first; matches() requires the entire string to follow the name rule.
     */
    private static boolean isJsFunctionName(String name) {
        return name != null && JS_FUNCTION_NAME.matcher(name).matches();
    }

    public static boolean isTraced(long l, float f) {
        return false;
    }
}
