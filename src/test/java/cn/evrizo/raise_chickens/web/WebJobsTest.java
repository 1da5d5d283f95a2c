package cn.evrizo.raise_chickens.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's main web page: a page call into its DRQFQ bridge reaches the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class WebJobsTest {

    @Test
    public void pageTakesAndReleasesBackThroughBridge() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWebViewActivity.class);
        // The page config and the url travel under hidden (blank) keys, so one extra carries both.
        intent.putExtra("", "{}");
        MyWebViewActivity activity = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.tbsWebview);
        Object bridge = shadowOf(webView).getJavascriptInterface("DRQFQ");
        bridge.getClass().getMethod("interceptBackPress").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isBackIntercepted());
        bridge.getClass().getMethod("releaseBackPress").invoke(bridge);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isBackIntercepted());
        assertTrue(activity.isFinishing());
    }
}
