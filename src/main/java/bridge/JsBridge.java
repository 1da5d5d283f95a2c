package bridge;

import android.webkit.JavascriptInterface;

import js.JsMessageListener;

/**
 * The "QFQ_SYSTEM" bridge of the app's web pages: a page registers the function that is to
 * receive ad positions, and the screen's listener takes the name.
 */
public class JsBridge {

    /** The screen (activity or fragment) the bridge belongs to. */
    private final Object host;
    private final JsMessageListener listener;

    public JsBridge(Object host, JsMessageListener listener) {
        this.host = host;
        this.listener = listener;
    }

    /** Registers the page function (for example "app.onAdPosition") that gets ad positions. */
    @JavascriptInterface
    public void registerAdCallback(String callback) {
        listener.onMessage(callback);
    }
}
