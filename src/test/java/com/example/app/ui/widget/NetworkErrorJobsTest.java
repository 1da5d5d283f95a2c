package com.example.app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;
import com.cynovia.app.web.CommonWebActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A web page that fails to load offline shows the network-error view; reload loads it again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class NetworkErrorJobsTest {

    @Test
    public void offlineErrorShowsViewAndReloadClearsIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebActivity.class);
        // The page config and the url travel under hidden (blank) keys, so one extra carries both.
        intent.putExtra("", "{}");
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        ActivityWebView webView = page.findViewById(R.id.tbsWebview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        ConnectivityManager cm = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        String url = webView.getOriginalUrl();
        client.onReceivedError(webView, request(url), new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "offline";
            }
        });
        NetworkErrorView error = page.findViewById(R.id.netErrorView);
        assertEquals(View.VISIBLE, error.getVisibility());
        error.reloadButton.performClick();
        // The reloaded page starts.
        client.onPageStarted(webView, url, null);
        assertEquals(View.GONE, error.getVisibility());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
