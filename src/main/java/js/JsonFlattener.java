package js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import bridge.DimenUtils;
import bridge.StringDecoder;

import listener.WebBridgeListener;

import model.MoneyBoxInfo;

/**
 * The "DRQFQ" bridge of the app's own web pages (MyWebViewActivity, MyWebViewFragment): each
 * page call goes to the screen's listener on the main thread while the screen is alive. The calls
 * it shares with the red-packet pages come from DimenUtils; this bridge adds reloadPage/detach.
 */
public class JsonFlattener extends DimenUtils {

    private final boolean inFragment;
    private StringDecoder listener;

    /** Hands DimenUtils' calls to this screen's listener, on the main thread, while it is alive. */
    private final WebBridgeListener forward = new WebBridgeListener() {
        @Override
        public void onBoxInfo(MoneyBoxInfo info) {
            ifAlive(l -> l.onBridgeMessage(info));
        }

        @Override
        public void onInterceptBack() {
            ifAlive(StringDecoder::onInterceptBack);
        }

        @Override
        public void onReleaseBack() {
            ifAlive(StringDecoder::onReleaseBack);
        }

        @Override
        public void onWechatBind(String jsHandler) {
            ifAlive(l -> l.onWechatBind(jsHandler));
        }

        @Override
        public void onJsExecute(String js) {
            // DimenUtils makes this call on the page's thread.
            post(l -> l.onScript(js));
        }
    };

    public JsonFlattener(Activity activity, StringDecoder listener) {
        super(activity, null);
        this.inFragment = false;
        this.listener = listener;
    }

    public JsonFlattener(Fragment fragment, StringDecoder listener) {
        super(fragment, null);
        this.inFragment = true;
        this.listener = listener;
    }

    /** Reloads the page. */
    @JavascriptInterface
    public void reloadPage() {
        post(StringDecoder::onReload);
    }

    /** The page lets go of the bridge; later calls do nothing. */
    @JavascriptInterface
    public void detach() {
        post(l -> {
            listener = null;
            l.onDetach();
        });
    }

    /** These pages open no others through the bridge (not offered to the page). */
    @Override
    public void openWebModuleWithType(int type, String url, String params) {
    }

    @Override
    protected WebBridgeListener listener() {
        return forward;
    }

    /** The page let go, or the screen is gone: a fragment without activity, a finishing activity. */
    @Override
    public boolean isUnavailable() {
        Activity host = getActivity();
        return listener == null || host == null || (!inFragment && host.isFinishing());
    }

    private interface Call {
        void run(StringDecoder listener);
    }

    private void post(Call call) {
        mainHandler.post(() -> ifAlive(call));
    }

    private void ifAlive(Call call) {
        StringDecoder l = listener;
        if (!isUnavailable()) {
            call.run(l);
        }
    }
}
