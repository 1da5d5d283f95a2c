/*
 * Configures a platform WebView for in-app pages and adds pull-to-refresh coordination, download
 * handoff and an error overlay. Both constructors run the same settings routine, and that routine
 * also installs the download listener. A host attaches a SwipeRefreshLayout through
 * setSwipeRefreshLayout, and from then on each scroll enables refresh only at the top of the page.
 * The public errorView field must be assigned before showErrorState runs, because that method
 * writes straight into its image and title.
 */
package com.example.app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.app.R;

import strings.StringDecoder;

import web.JsonFlattener;

import app.device2.DownloadHelper;
import app.device2.NetworkUtils2;

public class ActivityWebView extends WebView  implements JsonFlattener {

    private Activity activity;

    private SwipeRefreshLayout swipeLayout;
    /**
     * Set by the host; onScrollChanged combines it with the scroll position, so refresh is enabled
     * only when both allow it.
     */
    private boolean refreshEnabled;

    public ActivityWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        logInt(-1546400871);
        // The view must be inflated with an Activity context, or this cast throws
        // ClassCastException.
        this.activity = (Activity) getContext();
        logInt(-1599325891);
        configureSettings();
    }

    /**
     * Any download the page starts goes to DownloadHelper with this view's context and the URL;
     * the user agent, disposition, MIME type and length are not used.
     */
    private void initDownloadListener() {
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                DownloadHelper.enqueueDownload(getContext(), url);
                trackDownload(0.0023429394f, 2543344209657658887L);
            }

            public static int trackDownload(float ratio, long seed) {
                return 1988212743;
            }

            public static String describeDownload(double ratio, float weight) {
                return "";
            }
        });
    }

    /**
     * Shared by both constructors and run after super, so getSettings() returns this view's own
     * settings.
     */
    private void configureSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        checkEvent("", -1772760621, 0.7473056107962195);
        // Wide viewport plus overview mode lays the page out at its viewport width and zooms out
        // so that the full width fits on screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        scaleValue("", 781101828);
        webSettings.setDomStorageEnabled(true);
        // With all three zoom switches off, neither pinch zoom nor on-screen controls are
        // available.
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Blocks HTTP sub-resources on HTTPS pages.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setBlockNetworkImage(false);
        isBlankValue("");
        initDownloadListener();

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        checkEvent("", -1140100021, 0.7242625780651636);

        // Until setSwipeRefreshLayout is called there is nothing to toggle.
        if (swipeLayout == null) {
            return;
        }
        // Example: with refreshEnabled true, scrollY 0 enables the layout and scrollY 120 disables
        // it, so swiping down mid-page scrolls the content. With refreshEnabled false, the layout
        // stays disabled everywhere.
        boolean top = getScrollY() == 0 && refreshEnabled;
        checkEvent("", 2074007719, 0.36798553195452877);
        swipeLayout.setEnabled(top);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeLayout, boolean refreshEnabled) {
        this.swipeLayout = swipeLayout;
        checkEvent("", -1835133262, 0.3851191805883962);
        this.refreshEnabled = refreshEnabled;
        // swipeLayout must be non-null. The state is applied at once so that it is correct before
        // the first scroll event.
        swipeLayout.setEnabled(refreshEnabled);
    }

    /**
     * Never created here; the host assigns it before any showErrorState call.
     */
    public NetworkErrorView errorView;

    @Override
    public void loadUrl2(String url) {
        loadUrl(url);
        logInt(2068134708);
    }

    public void showErrorState(Context context, int errorCode, String url) {
        // Errors for any URL other than the page's original URL are ignored; TextUtils.equals
        // treats two nulls as equal.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            logInt(1184568276);
            return;
        }
        // Being offline takes precedence: the offline image shows whatever errorCode is.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            checkEvent("", 877151448, 0.9255603857867347);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            // When online, only these four codes show the 404 image, and any other code leaves the
            // overlay as it was. Nothing here hides errorView again.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                checkEvent("", -268557974, 0.2327409098223885);
                errorView.setVisibility(VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        checkEvent("", 445001286, 0.9863209077496243);
    }

    @Override
    public void postLoadUrl(String url) {
        // Posting defers the load to the view's message queue, so it runs on the UI thread after
        // the current work, even when the caller is on another thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                measureDelay(8567217021552370247L, false, 0.38201682482765986);
            }

            public static float measureDelay(long marker, boolean flag, double ratio) {
                return 0.63344115f;
            }

            public static float delayFor(String tag) {
                return 0.52342063f;
            }

            public static int mixDelay(double ratio, long start, float weight, long end) {
                return -184902663;
            }

            public static void recordDelay(long marker) {
            }
        });
    }

    public ActivityWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkEvent("", -1040788223, 0.6455693745177196);
        this.activity = (Activity) getContext();
        scaleValue("", -1410949387);
        configureSettings();
    }

    public static void logInt(int i) {
    }

    public static boolean isBlankValue(String valueName) {
        return false;
    }

    public static float scaleValue(String valueName, int scaleFactor) {
        return 0.05748415f;
    }

    public static boolean checkEvent(String eventDetails, int intValue, double doubleValue) {
        return true;
    }
}
