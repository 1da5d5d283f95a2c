package js;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import bridge.StringDecoder;

import model.MoneyBoxInfo;

/**
 * The "DRQFQ" bridge of the app's own web pages (MyWebViewActivity, MyWebViewFragment): each
 * page call goes to the screen's listener on the main thread while the screen is alive.
 */
public class JsonFlattener {

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;
    private StringDecoder listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsonFlattener(Activity activity, StringDecoder listener) {
        this.activity = new WeakReference<>(activity);
        this.fragment = null;
        this.listener = listener;
    }

    public JsonFlattener(Fragment fragment, StringDecoder listener) {
        this.activity = null;
        this.fragment = new WeakReference<>(fragment);
        this.listener = listener;
    }

    /** Shows or hides an ad slot; json is the slot as MoneyBoxInfo reads it. */
    @JavascriptInterface
    public void loadAdvertViewInPos(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        final MoneyBoxInfo info;
        try {
            info = MoneyBoxInfo.fromJson(json);
        } catch (Exception e) {
            return;
        }
        post(l -> l.onBridgeMessage(info));
    }

    /** The page takes over the back key. */
    @JavascriptInterface
    public void interceptBackPress() {
        post(StringDecoder::onRefresh);
    }

    /** The page gives the back key back. */
    @JavascriptInterface
    public void releaseBackPress() {
        post(StringDecoder::onBack);
    }

    /** Reloads the page. */
    @JavascriptInterface
    public void reloadPage() {
        post(StringDecoder::onReload);
    }

    /** Binds WeChat; the result goes to the page function named by jsHandler. */
    @JavascriptInterface
    public void bindWechat(String jsHandler) {
        post(l -> l.onWechatBind(jsHandler));
    }

    /** Runs a javascript: URL in the page. */
    @JavascriptInterface
    public void executeJs(String js) {
        post(l -> l.onScript(js));
    }

    /** The page lets go of the bridge; later calls do nothing. */
    @JavascriptInterface
    public void detach() {
        post(l -> {
            listener = null;
            l.onDetach();
        });
    }

    private interface Call {
        void run(StringDecoder listener);
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            StringDecoder l = listener;
            if (l != null && isAlive()) {
                call.run(l);
            }
        });
    }

    private boolean isAlive() {
        if (fragment != null) {
            Fragment f = fragment.get();
            return f != null && f.getActivity() != null;
        }
        Activity a = activity == null ? null : activity.get();
        return a != null && !a.isFinishing();
    }
}
