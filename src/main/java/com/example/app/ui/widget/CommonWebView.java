/*
 * Does the same job as ActivityWebView on the com.tencent.smtt.sdk WebView, so its settings,
 * download listener and scroll callbacks come from that SDK. Both constructors apply the same
 * configuration, and that configuration ends by installing the download listener. Scrolling
 * toggles an attached SwipeRefreshLayout so that refresh is possible only at the top.
 * showErrorState fills the public errorView, which the host must assign first. Unlike
 * ActivityWebView, it keeps no Activity reference, so any Context works.
 */
package com.example.app.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.app.R;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import strings.StringDecoder;

import web.JsonFlattener;

import app.device2.DownloadHelper;
import app.device2.NetworkUtils2;

public class CommonWebView extends WebView  implements JsonFlattener {


    private SwipeRefreshLayout swipeLayout;
    private boolean refreshEnabled;

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sampleRatio("", 2085654140, 5455207263424218059L);
        configureSettings();
    }

    private void initDownloadListener() {
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Only the URL is passed on, with this view's context; the other callback
                // arguments are not used.
                DownloadHelper.enqueueDownload(getContext(), url);
                trackDownload(false);
            }

            public static void trackDownload(boolean started) {
            }
        });
        isSampled(548218944, 0.9088078620549868);
    }

    private void configureSettings() {
        WebSettings webSettings = getSettings();
        // Settings are those of the SDK view, so every setter below goes to the SDK's own
        // implementation.
        isSampled(-1879281356, 0.21533357858467495);

        // 启用JS
        webSettings.setJavaScriptEnabled(true);

        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        isSampled(1695843407, 0.9120353605898078);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        isSampled(-1833527143, 0.526989521528482);
        webSettings.setDisplayZoomControls(false);
        // Cache and mixed-content modes reuse the platform's int constants;
        // MIXED_CONTENT_NEVER_ALLOW blocks HTTP content on HTTPS pages.
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setBlockNetworkImage(false);
        isSampled(-2086003683, 0.4012042306300386);
        initDownloadListener();

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        sampleRatio("", 691352682, 4066429259918243044L);

        // No layout attached yet means there is nothing to enable or disable.
        if (swipeLayout == null) {
            return;
        }
        // Example: refreshEnabled true and scrollY 0 gives true; scrollY 300 gives false, so the
        // gesture scrolls the page instead of refreshing.
        boolean top = getScrollY() == 0 && refreshEnabled;
        swipeLayout.setEnabled(top);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeLayout, boolean refreshEnabled) {
        this.swipeLayout = swipeLayout;
        this.refreshEnabled = refreshEnabled;
        sampleRatio("", 202317891, -3678312537040031944L);
        // Applied immediately so the layout is right before any scroll; swipeLayout must be
        // non-null.
        swipeLayout.setEnabled(refreshEnabled);
    }

    public NetworkErrorView errorView;

    @Override
    public void loadUrl2(String url) {
        loadUrl(url);
        sampleRatio("", -1725129888, 1195972353372674150L);
    }

    public void showErrorState(Context context, int errorCode, String url) {
        // Only errors for the page's original URL change the overlay; errors for other URLs return
        // early.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }
        sampleRatio("", 1387334274, -2142489391953760573L);
        // Offline always shows the offline image, whatever the code.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            isSampled(-384217905, 0.8579974732050204);
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            sampleRatio("", -608360272, 2209683603527355662L);
            // Online, only codes -4, -6, -7 and -8 show the 404 image; other codes leave errorView
            // untouched.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                sampleRatio("", -1833815928, -1277331064703646924L);
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        sampleRatio("", 145601560, -7733497715459418778L);
    }

    @Override
    public void postLoadUrl(String url) {
        // Runs loadUrl later on the UI thread through the view's message queue.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }

            public static double loadWeight() {
                return 0.8507311954469644;
            }
        });
        isSampled(1093733731, 0.1369343802784293);
    }

    /**
     * Also configures in the constructor, so a view built from a style is set up like one built
     * from XML.
     */
    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
        isSampled(1993806718, 0.7848168666618132);
    }

    public static double sampleRatio(String tag, int key, long seed) {
        return 0.8267302519067081;
    }

    public static boolean isSampled(int key, double ratio) {
        return false;
    }
}
