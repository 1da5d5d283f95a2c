/*
 * A working replacement of the X5 (tbs) SDK's called members, handing on to android.webkit.
 * WebView.setWebViewClient installs a platform android.webkit.WebViewClient that hands each of
 * these callbacks on to the app's subclass. The defaults here do what the platform's do.
 */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

/** Told about page loads of a WebView; override what is of interest. */
public class WebViewClient {

    /** @return true when the app handled the url itself, false to let the web view load it */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    /** A load of the main page failed (the web view calls this for main-frame errors). */
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    /** A resource request failed (any frame). */
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    /** By default the load is cancelled. */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /** @return a response to use instead of loading the resource, or null to load it normally */
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return null;
    }
}
