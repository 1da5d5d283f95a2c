package cn.evrizo.raise_chickens.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.chicken.luckystar.StandInApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import vch.qqf.common.dto.QfqModuleConfig;

/** The web tab: a page call into its DRQFQ bridge runs script in the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class WebTabJobsTest {

    @Test
    public void tabBridgeRunsPageScript() throws Exception {
        MyWebViewFragment tab = MyWebViewFragment.newInstance(new QfqModuleConfig());
        // The page config and the url travel under hidden (blank) keys, so one argument carries both.
        Bundle args = tab.getArguments();
        args.putString("", "{}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The X5 view hands on to the platform WebView it holds.
        WebView webView = (WebView) tab.getWebViewInstance().getChildAt(0);
        Object bridge = shadowOf(webView).getJavascriptInterface("DRQFQ");
        bridge.getClass().getMethod("executeJs", String.class).invoke(bridge, "javascript:QFQ.ready()");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:QFQ.ready()", shadowOf(webView).getLastLoadedUrl());
    }
}
