/*
 * A working replacement of the X5 (tbs) SDK's called members, handing on to android.webkit.
 * The tbs SDK is not served, so this WebView is a FrameLayout holding the platform's own
 * android.webkit.WebView and passes every call on to it. The app's X5-typed WebViewClient and
 * WebChromeClient are installed through platform clients that hand each callback on with the
 * arguments wrapped in the X5 types.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.FrameLayout;

import java.util.Map;

/** A web page view. */
public class WebView extends FrameLayout {

    private final PlatformWebView platformView;
    private WebSettings settings;

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        platformView = new PlatformWebView(context, this);
        addView(platformView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        platformView = new PlatformWebView(context, this);
        addView(platformView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(platformView.getSettings());
        }
        return settings;
    }

    public void setWebViewClient(WebViewClient client) {
        platformView.setWebViewClient(client == null ? null : new PlatformClient(client));
    }

    public void setWebChromeClient(WebChromeClient client) {
        platformView.setWebChromeClient(client == null ? null : new PlatformChromeClient(client));
    }

    public void setDownloadListener(DownloadListener listener) {
        platformView.setDownloadListener(listener == null ? null : listener::onDownloadStart);
    }

    public void addJavascriptInterface(Object object, String name) {
        platformView.addJavascriptInterface(object, name);
    }

    public void loadUrl(String url) {
        platformView.loadUrl(url);
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        platformView.loadUrl(url, additionalHttpHeaders);
    }

    public void reload() {
        platformView.reload();
    }

    public void stopLoading() {
        platformView.stopLoading();
    }

    public boolean canGoBack() {
        return platformView.canGoBack();
    }

    public void goBack() {
        platformView.goBack();
    }

    public void clearHistory() {
        platformView.clearHistory();
    }

    @SuppressWarnings("deprecation")
    public void clearView() {
        platformView.clearView();
    }

    public String getOriginalUrl() {
        return platformView.getOriginalUrl();
    }

    public void onResume() {
        platformView.onResume();
    }

    public void onPause() {
        platformView.onPause();
    }

    public void destroy() {
        platformView.destroy();
    }

    /** Removes the views added to the web view; the page view itself stays in place. */
    @Override
    public void removeAllViews() {
        platformView.removeAllViews();
    }

    /**
     * The page scrolls inside the platform view, so whether it can scroll (asked e.g. by a
     * SwipeRefreshLayout around this view) is answered by the platform view.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return platformView.canScrollVertically(direction);
    }

    /** The platform web view; page scrolls are reported to the outer view's onScrollChanged. */
    private static final class PlatformWebView extends android.webkit.WebView {

        private final WebView outer;

        PlatformWebView(Context context, WebView outer) {
            super(context);
            this.outer = outer;
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            outer.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /** Hands the platform's page-load callbacks on to the app's X5-typed client. */
    private final class PlatformClient extends android.webkit.WebViewClient {

        private final WebViewClient client;

        PlatformClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            return client.shouldOverrideUrlLoading(WebView.this, url);
        }

        @Override
        public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
            client.onPageStarted(WebView.this, url, favicon);
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            client.onPageFinished(WebView.this, url);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(android.webkit.WebView view, int errorCode, String description,
                                    String failingUrl) {
            client.onReceivedError(WebView.this, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedError(android.webkit.WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            client.onReceivedError(WebView.this, wrap(request), wrap(error));
            // Main-page failures are also reported in the four-argument form.
            if (request.isForMainFrame()) {
                CharSequence description = error.getDescription();
                client.onReceivedError(WebView.this, error.getErrorCode(),
                        description == null ? null : description.toString(),
                        request.getUrl() == null ? null : request.getUrl().toString());
            }
        }

        @Override
        public void onReceivedHttpError(android.webkit.WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            client.onReceivedHttpError(WebView.this, wrap(request),
                    new com.tencent.smtt.export.external.interfaces.WebResourceResponse(errorResponse));
        }

        @Override
        public void onReceivedSslError(android.webkit.WebView view, final SslErrorHandler handler,
                                       SslError error) {
            client.onReceivedSslError(WebView.this,
                    new com.tencent.smtt.export.external.interfaces.SslErrorHandler() {
                        @Override
                        public void proceed() {
                            handler.proceed();
                        }

                        @Override
                        public void cancel() {
                            handler.cancel();
                        }
                    },
                    new com.tencent.smtt.export.external.interfaces.SslError() {
                    });
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
                                                          WebResourceRequest request) {
            com.tencent.smtt.export.external.interfaces.WebResourceResponse response =
                    client.shouldInterceptRequest(WebView.this, wrap(request));
            return response == null ? null : response.getPlatformResponse();
        }
    }

    /** Hands the platform's browser-level callbacks on to the app's X5-typed client. */
    private final class PlatformChromeClient extends android.webkit.WebChromeClient {

        private final WebChromeClient client;

        PlatformChromeClient(WebChromeClient client) {
            this.client = client;
        }

        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            client.onProgressChanged(WebView.this, newProgress);
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView view,
                                         final android.webkit.ValueCallback<Uri[]> filePathCallback,
                                         android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
            return client.onShowFileChooser(WebView.this, filePathCallback::onReceiveValue,
                    new WebChromeClient.FileChooserParams() {
                    });
        }
    }

    private static com.tencent.smtt.export.external.interfaces.WebResourceRequest wrap(
            final WebResourceRequest request) {
        return new com.tencent.smtt.export.external.interfaces.WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return request.getUrl();
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return request.getRequestHeaders();
            }
        };
    }

    private static com.tencent.smtt.export.external.interfaces.WebResourceError wrap(
            final WebResourceError error) {
        return new com.tencent.smtt.export.external.interfaces.WebResourceError() {
            @Override
            public int getErrorCode() {
                return error.getErrorCode();
            }
        };
    }
}
