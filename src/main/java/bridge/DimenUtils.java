package bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import listener.WebBridgeListener;

import model.MoneyBoxInfo;

/**
 * Base of a page's "DRQFQ" bridge: the calls every such page makes (ad slots, back key, WeChat
 * bind, scripts, opening pages) go to the screen's WebBridgeListener on the main thread. The
 * screen is held weakly, as a fragment or as an activity. Opening pages is left to each bridge.
 */
public abstract class DimenUtils {

    private final WeakReference<Fragment> fragment;
    private final WeakReference<Activity> activity;
    private final WebBridgeListener listener;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DimenUtils(Fragment fragment, WebBridgeListener listener) {
        this.fragment = new WeakReference<>(fragment);
        this.activity = null;
        this.listener = listener;
    }

    public DimenUtils(Activity activity, WebBridgeListener listener) {
        this.fragment = null;
        this.activity = new WeakReference<>(activity);
        this.listener = listener;
    }

    /** Shows or hides an ad slot; json is the slot as MoneyBoxInfo reads it. */
    @JavascriptInterface
    public void loadAdvertViewInPos(String json) {
        if (isUnavailable() || TextUtils.isEmpty(json)) {
            return;
        }
        final MoneyBoxInfo info;
        try {
            info = MoneyBoxInfo.fromJson(json);
        } catch (Exception e) {
            return;
        }
        mainHandler.post(() -> listener().onBoxInfo(info));
    }

    /** The page takes over the back key. */
    @JavascriptInterface
    public void interceptBackPress() {
        if (isUnavailable()) {
            return;
        }
        mainHandler.post(listener()::onInterceptBack);
    }

    /** The page gives the back key back. */
    @JavascriptInterface
    public void releaseBackPress() {
        if (isUnavailable()) {
            return;
        }
        mainHandler.post(listener()::onReleaseBack);
    }

    /** Binds WeChat; the result goes to the page function named by jsHandler. */
    @JavascriptInterface
    public void bindWechat(String jsHandler) {
        if (isUnavailable()) {
            return;
        }
        mainHandler.post(() -> listener().onWechatBind(jsHandler));
    }

    /** Runs a javascript: URL in the page. */
    @JavascriptInterface
    public void executeJs(String js) {
        if (isUnavailable()) {
            return;
        }
        listener().onJsExecute(js);
    }

    /** Where the page calls go; a bridge whose screen listens otherwise answers its adapter. */
    protected WebBridgeListener listener() {
        return listener;
    }

    /** Opens a page of the given type; each page's bridge says how. */
    public abstract void openWebModuleWithType(int type, String url, String params);

    public boolean isUnavailable() {
        return getActivity() == null;
    }

    public void startActivity(Intent intent) {
        Activity host = getActivity();
        if (host != null) {
            host.startActivity(intent);
        }
    }

    public Activity getActivity() {
        if (fragment != null) {
            Fragment f = fragment.get();
            return f == null ? null : f.getActivity();
        }
        return activity == null ? null : activity.get();
    }

    public Context getContext() {
        Activity host = getActivity();
        return host == null ? null : host.getApplicationContext();
    }
}
