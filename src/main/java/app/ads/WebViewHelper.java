package app.ads;

import org.json.JSONObject;

/**
 * What the web screens ask of their page view (the platform WebView of the activities, the X5
 * WebView of the fragment and the X5 browser): reload, reset, stop, resume, and calling a page
 * function. Script loads are posted to the view, so any thread may call them.
 */
public final class WebViewHelper {

    private WebViewHelper() {
    }

    /** A call of the page function name with one string argument, as a javascript: URL. */
    private static String script(String function, String argument) {
        return "javascript:" + function + "(" + JSONObject.quote(argument == null ? "" : argument) + ")";
    }

    // ---- platform WebView ----

    /** Loads the page again. */
    public static void prepareWebView(android.webkit.WebView webView) {
        if (webView != null) {
            webView.post(webView::reload);
        }
    }

    /** Calls the page function method with body. */
    public static void injectJs(android.webkit.WebView webView, String method, String body) {
        if (webView != null && method != null) {
            String js = script(method, body);
            webView.post(() -> webView.loadUrl(js));
        }
    }

    public static void resume(android.webkit.WebView webView) {
        if (webView != null) {
            webView.post(webView::onResume);
        }
    }

    // ---- X5 WebView ----

    /** Loads the page again. */
    public static void prepareWebView(com.tencent.smtt.sdk.WebView webView) {
        if (webView != null) {
            webView.post(webView::reload);
        }
    }

    /** Clears the history and loads the page again. */
    public static void resetWebView(com.tencent.smtt.sdk.WebView webView) {
        if (webView != null) {
            webView.post(() -> {
                webView.clearHistory();
                webView.reload();
            });
        }
    }

    /** Calls the page function api with data. */
    public static void callWebView(com.tencent.smtt.sdk.WebView webView, String api, String data) {
        if (webView != null && api != null) {
            String js = script(api, data);
            webView.post(() -> webView.loadUrl(js));
        }
    }

    /** Calls the page function js with callbackId. */
    public static void evaluateScript(com.tencent.smtt.sdk.WebView webView, String js, String callbackId) {
        if (webView != null && js != null) {
            String call = script(js, callbackId);
            webView.post(() -> webView.loadUrl(call));
        }
    }

    public static void stop(com.tencent.smtt.sdk.WebView webView) {
        if (webView != null) {
            webView.post(webView::stopLoading);
        }
    }

    public static void resume(com.tencent.smtt.sdk.WebView webView) {
        if (webView != null) {
            webView.post(webView::onResume);
        }
    }
}
