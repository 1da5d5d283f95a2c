package com.evrizo.lucky_group.redPacketWeb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The red-packet group page: its DRQFQ bridge opens the money box the page asks for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class RedPacketGroupJobsTest {

    @Test
    public void pageOpensMoneyBoxThroughBridge() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketGroupWebViewActivity.class);
        // The page config and the url travel under hidden (blank) keys, so one extra carries both.
        intent.putExtra("", "{}");
        RedPacketGroupWebViewActivity page = Robolectric.buildActivity(RedPacketGroupWebViewActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.tbsWebview);
        Object bridge = shadowOf(webView).getJavascriptInterface("DRQFQ");
        bridge.getClass().getMethod("openActivity", String.class, String.class).invoke(bridge, "moneybox", "");
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(MoneyBoxActivity.class.getName(), opened.getComponent().getClassName());
    }
}
