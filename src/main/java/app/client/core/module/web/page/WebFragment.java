/*
 * Hosts a web page inside a fragment and connects the page to native ad and bind events. The
 * JsBridge registered as QFQ_SYSTEM gives the fragment a JavaScript callback name. After that, the
 * fragment listens on the shared AdCallbackHub and forwards each AdPosition to that callback as a
 * javascript: URL, holding the latest one while hidden and replaying it when shown.
 * requestWechatBind observes the shared ObservableFlag and answers the page in one of three call
 * shapes. addAdView places banner or feed views over the page and reports their measured size
 * back, and every script in this class reaches the WebView through executeJs.
 */
package app.client.core.module.web.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import com.cynovia.app.web.CommonWebFragment;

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

import share.ObservableFlag;

import position.AdPosition;

import model.MoneyBoxInfo;

import org.jetbrains.annotations.NotNull;

public class WebFragment extends CommonWebFragment {

    /**
     * Accepts one identifier or a dotted chain of identifiers, so "app.onAd" or "$cb" pass while
     * "a(b)", "x;y" or "1cb" fail; a name that fails is never formatted into a script.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * Current banner view inside rootView, or null; addAdView removes the old one before adding
     * another, so at most one is attached at a time.
     */
    public BannerAdView bannerAd;
    /**
     * Current feed view inside rootView, or null, kept to the same one-at-a-time rule as bannerAd.
     */
    public InteractionAdView feedAd;
    /**
     * True from an accepted requestWechatBind until onWechatBindResult finishes its cleanup; while
     * set, further requests are ignored.
     */
    private boolean bindInProgress;
    /**
     * Set on each accepted request so that the first result delivered afterwards is dropped and
     * only a later delivery is reported to the page.
     */
    private boolean skipBindResult;
    private View rootView;

    public Handler mainHandler;
    /**
     * Function name supplied by the page through the bridge; it is checked with isJsFunctionName
     * each time before use, not when stored.
     */
    private String jsCallback;
    /**
     * Monitor that serialises addAdView calls.
     */
    public Object lock = new Object();
    /**
     * Most recent AdPosition that arrived while the fragment was not visible; each new one
     * overwrites the previous, so at most one is replayed.
     */
    private AdPosition pendingInfo;
    public WeakReference<WebFragment> selfRef;
    /**
     * Read by isCloseRequested, set by setCloseRequested and cleared by resetCloseRequested.
     */
    public boolean closeRequested;
    /**
     * Held in a field so unregister receives the very instance that register got; a new method
     * reference each time would be a different object.
     */
    private final AdCallbackHub.AdPositionListener adPositionListener = this::sendAdInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceCode("yrbh", 0.14467406320019682, true);
        // Handler on the main looper; here onDestroy only clears whatever is still queued on it.
        mainHandler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        getWebViewInstance().getSettings().setAllowFileAccess(true);
        return rootView;
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        fixedRatio(144656840);
        // The bridge receives the fragment through selfRef, so onCreate has to run before
        // addJavascriptInterfaces.
        getWebViewInstance().addJavascriptInterface(new JsBridge(selfRef.get(), new JsMessageListener() {

            @Override
            public void onMessage(String callback) {
                // The name is checked only in sendAdInfo. The fragment stays registered with the
                // hub once, however many messages come, until onDestroy.
                jsCallback = callback;
                AdCallbackHub.getInstance().unregister(adPositionListener);
                AdCallbackHub.getInstance().register(adPositionListener);
            }

            public static boolean isTraced(String s, boolean z, double d, float f) {
                return true;
            }

            public static float fixedRatio(long l, double d) {
                return 0.69960475F;
            }

            public static long traceId(boolean z) {
                return 95307609947625062L;
            }

            public static boolean isReady(String s, int i) {
                return false;
            }

            public static double fixedValue(String s, long l, float f) {
                return 0.08675230266586964;
            }

        }), "QFQ_SYSTEM");
        traceCode("bfw", 0.79588416422553, true);
    }

    /**
     * Builds a call to jsCallback from the position. Example: x 10, y 20, width 300, scale 1.5,
     * index 2, label "top", duration 5, ratio 0.75 gives
     * javascript:cb(10,20,300,1.500000,2,"top",5,0.8), since %f prints six decimals and %.1f
     * rounds the ratio to one.
     */
    private void sendAdInfo(AdPosition info) {
        // While hidden, the info is parked and later sent from onFragmentVisible instead of being
        // lost.
        if (!visible) {
            fixedCode();
            pendingInfo = info;
            return;
        }
        pendingInfo = null;
        fixedRatio(1891453788);
        // A missing callback, or one that fails the name rule, drops this info silently; it is not
        // kept for later.
        if (!isJsFunctionName(jsCallback)) {
            return;
        }
        // A null label becomes the text "null" and is then quoted, so the page receives the string
        // "null", not a JavaScript null; quote escapes quotes and backslashes so the label stays
        // one string literal.
        String label = info.getLabel() == null ? "null" : String.valueOf(info.getLabel());
        // Locale.ENGLISH keeps decimal points as dots on every device, so a locale using decimal
        // commas cannot split one number into two arguments.
        String format = String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,%s,%d,%.1f)",
                jsCallback, info.getX(), info.getY(), info.getWidth(), info.getScale(),
                info.getIndex(), JSONObject.quote(label), info.getDuration(), info.getRatio());
        executeJs(format);
        fixedTag(0.3871603F, 0.40884893650892395);
    }

    @Override
    public void onDestroy() {
        // Detaches from both shared singletons before the superclass teardown so neither keeps
        // this fragment registered.
        ObservableFlag.getInstance().removeObservers(this);
        AdCallbackHub.getInstance().unregister(adPositionListener);
        fixedRatio(-1653774659);
        // A null token removes every runnable and message queued on mainHandler.
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible && pendingInfo != null) {
            fixedRatio(-1802750352);
            sendAdInfo(pendingInfo);
        }
    }

    /**
     * Runs a script by loading a javascript: URL. Empty input, input without that prefix, and
     * calls made before the WebView exists are ignored. loadUrl is posted to the WebView so that
     * callers on any thread can use this method.
     */
    public void executeJs(String js) {
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) return;
        fixedRatio(-1223918508);
        WebView webView = getWebViewInstance();
        if (webView == null) {
            return;
        }
        webView.post(() -> webView.loadUrl(js));
    }

    /**
     * Starts waiting for a bind result unless one is already pending; the observer is attached
     * only when the flag is not already enabled.
     */
    public void requestWechatBind(String jsHandler) {
        if (!bindInProgress) {
            fixedRatio(631216075);
            bindInProgress = true;
            skipBindResult = true;
            if (!ObservableFlag.getInstance().isEnabled()) {
                // Removing first leaves a single observer for this fragment, bound to the latest
                // jsHandler.
                ObservableFlag.getInstance().removeObservers(this);
                fixedTag(0.010691106F, 0.6987610029201587);
                ObservableFlag.getInstance().observe(this, (success) -> this.onWechatBindResult(jsHandler, success));
            }
        }
        fixedTag(0.19770455F, 0.949274637806368);
    }

    /**
     * Answers the page by handler name. Empty or "bindWechatResult" calls bindWechatResult(1 or
     * 0), and "afterBindAuthPlatform" calls it with ("1" or "0", ""). Any other valid name
     * receives a JSON string, e.g. onBind("{\"result\":\"1\"}"). A null result counts as failure.
     */
    private void onWechatBindResult(String jsHandler, Boolean isSuccess) {
        // The first delivery after a request is consumed here with no reply and no cleanup, so the
        // observer and bindInProgress stay in place for the next delivery.
        if (skipBindResult) {
            skipBindResult = false;
            fixedCode();
            return;
        }
        if (isSuccess != null && isSuccess) ToastUtil.showText(getContext(), "微信绑定成功");
        if (TextUtils.isEmpty(jsHandler) || "bindWechatResult".equals(jsHandler)) {
            executeJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)",
                    isSuccess != null && isSuccess ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(jsHandler)) {
            executeJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                    isSuccess != null && isSuccess ? "1" : "0", ""));
        } else {
            fixedTag(0.78683203F, 0.4292275472637842);
            JSONObject jMsg = new JSONObject();
            try {
                jMsg.put("result", isSuccess != null && isSuccess ? "1" : "0");
            } catch (JSONException e) {
                fixedRatio(340176316);
                e.printStackTrace();
            }
            // An invalid custom name sends nothing, but the cleanup below still runs.
            if (isJsFunctionName(jsHandler)) {
                executeJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", jsHandler, JSONObject.quote(jMsg.toString())));
            }
        }
        fixedCode();
        // Cleanup ends this bind: the observer is removed and a new request may start.
        ObservableFlag.getInstance().removeObservers(this);
        bindInProgress = false;
    }

    /**
     * Replaces the ad view of config.type inside rootView. An existing view of that type is
     * removed first, and a hidden config stops there, so it only clears the slot. A type other
     * than "banner" or "feed" changes nothing.
     */
    public void addAdView(MoneyBoxInfo config) {
        synchronized (lock) {
            fixedTag(0.7711004F, 0.3918889202339859);
            ViewGroup parent = null;
            // Before onCreateView has produced a ViewGroup root, nothing is added.
            if (rootView != null && rootView instanceof ViewGroup) {
                parent = (ViewGroup) rootView;
            }
            if (parent == null) {
                return;
            }
            switch (config.type) {
                case "banner":
                    fixedCode();
                    if (bannerAd != null) {
                        parent.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (config.hidden) {
                        return;
                    }
                    fixedCode();
                    this.bannerAd = new BannerAdView(getActivity(), config);
                    this.bannerAd.setListen(new SplashAd2.SplashAdListener() {

                        @Override
                        public void onAdShow() {
                            if (bannerAd != null) {
                                // Posted to the view so that width and height are read in a later
                                // main-thread turn, after layout has had a chance to run.
                                bannerAd.post(() -> sendAdPosition(config));
                            }
                            traceId(false, "qxvdgacbvv");
                        }

                        private void sendAdPosition(MoneyBoxInfo config) {
                            // The slot may have been cleared by a later addAdView before this
                            // runnable runs.
                            if (bannerAd == null) {
                                return;
                            }
                            // Stores the measured size in config, e.g. a 1080 by 300 view sets
                            // 1080 and 300, and config.toString() then becomes the script's
                            // argument.
                            config.setSize(bannerAd.getWidth(), bannerAd.getHeight());
                            traceId(true, "taekt");
                            executeJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                        }

                        public static long traceId(boolean z, String s) {
                            return 9090983396585074616L;
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdSkipped() {
                        }

                        @Override
                        public void onAdClose() {
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                    fixedRatio(-66245555);
                    parent.addView(this.bannerAd);
                    break;
                case "feed":
                    fixedCode();
                    if (feedAd != null) {
                        parent.removeView(feedAd);
                        feedAd = null;
                    }
                    fixedTag(0.7922399F, 0.34321264391815964);
                    if (config.hidden) {
                        return;
                    }
                    // Same flow as the banner case; this listener reports the position only when
                    // the ad is shown.
                    feedAd = new InteractionAdView(getActivity(), config);
                    feedAd.setListen(new InterstitialAd2.InterstitialAdListener() {

                        @Override
                        public void onAdShow() {
                            if (feedAd != null) {
                                feedAd.post(() -> {
                                    sendAdPosition(config);
                                });
                            }
                            traceValue(0.5125613F, -6532212203286171943L, -802595570, "fade");
                        }

                        private void sendAdPosition(MoneyBoxInfo config) {
                            if (feedAd == null) {
                                return;
                            }
                            config.setSize(feedAd.getWidth(), feedAd.getHeight());
                            traceValue(0.79560745F, 5066592323615515348L, -2024095771, "vdsgswm");
                            executeJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                        }

                        public static int traceValue(float f, long l, int i, String s) {
                            return -614964650;
                        }

                        public static boolean isTraced() {
                            return false;
                        }

                        public static long traceId(String s) {
                            return 3053435057760962081L;
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                    fixedCode();
                    parent.addView(feedAd);
                    break;
                default:
            }
            traceCode("whud", 0.7803556100170319, false);
        }
    }

    /**
     * Static entry to the private sender, including its hold-while-hidden behaviour.
     */
    public static void sendAdInfo(WebFragment fragment, AdPosition info) {
        fragment.sendAdInfo(info);
    }

    public boolean isCloseRequested() {
        return closeRequested;
    }

    /**
     * The getActivity() null check comes before isDestroyed and isFinishing, so those are never
     * called on null.
     */
    public boolean isFragmentGone() {
        return isDetached() || isRemoving()
                || !isAdded() || getActivity() == null
                || getActivity().isDestroyed()
                || getActivity().isFinishing();
    }

    public void setCloseRequested() {
        closeRequested = true;
        fixedCode();
    }

    /**
     * Clears the flag and then triggers back navigation on the host; the fragment must be
     * attached, or getActivity() is null and this throws a NullPointerException.
     */
    public void resetCloseRequested() {
        closeRequested = false;
        fixedCode();
        getActivity().onBackPressed();
    }

    public static int traceCode(String s, double d, boolean z) {
        return 1455133872;
    }

    public static int fixedCode() {
        return -672096992;
    }

    /**
     * Null fails before the pattern runs; matches() requires the whole string to fit the pattern,
     * not just a prefix.
     */
    private static boolean isJsFunctionName(String name) {
        return name != null && JS_FUNCTION_NAME.matcher(name).matches();
    }

    public static float fixedRatio(int i) {
        return 0.07097763F;
    }

    public static String fixedTag(float f, double d) {
        return "gyufopaj";
    }
}
