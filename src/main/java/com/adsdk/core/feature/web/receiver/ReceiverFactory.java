package com.adsdk.core.feature.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

import app.bridge.JsBridge;

/**
 * Makes the local-broadcast receivers of an ad web screen (WebViewActivity, BrowserActivity,
 * QfqWebViewFragment): a download's progress and a WeChat share's result are handed to the page
 * in the screen's web view as a message (window.postMessage) with the broadcast's extras as json.
 */
public class ReceiverFactory {

    private final View webView;
    private final ScriptRunner runner;

    private interface ScriptRunner {
        void run(String script);
    }

    public ReceiverFactory(android.webkit.WebView webView, JsBridge jsBridge) {
        this(webView, script -> webView.loadUrl(script));
    }

    public ReceiverFactory(com.tencent.smtt.sdk.WebView webView, JsBridge jsBridge) {
        this(webView, script -> webView.loadUrl(script));
    }

    private ReceiverFactory(View webView, ScriptRunner runner) {
        this.webView = webView;
        this.runner = runner;
    }

    /** Posts the intent's extras to the page, on the web view's thread. */
    private void postToPage(Intent intent) {
        if (webView == null || intent == null) {
            return;
        }
        JSONObject message = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    message.put(key, JSONObject.wrap(extras.get(key)));
                } catch (Exception ignore) {
                }
            }
        }
        final String script = "javascript:window.postMessage(" + message + ",'*')";
        webView.post(new Runnable() {
            @Override
            public void run() {
                runner.run(script);
            }
        });
    }

    /** A download's state (progress, done, failed) for the page. */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            postToPage(intent);
        }
    }

    /** The result of a WeChat share the page started (1 shared, 0 failed). */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            postToPage(intent);
        }
    }
}
