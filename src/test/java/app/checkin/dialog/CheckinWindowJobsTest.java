package app.checkin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.checkin.ui.CheckinJobsTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ad.sdk.AdSdkManager;
import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;
import com.tencent.mmkv.MMKV;


import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class CheckinWindowJobsTest {

    /**
     * The daily check-in window (as NewcomerManager opens it) loads the rule, checks in from the
     * normal button and shows the reward popup; its "double" comes back to the window, whose
     * video finds no ad network and closes it.
     */
    @Test
    public void checkinWindowChecksInThenDoubleReturnsToWindow() throws Exception {
        // The lottie days and pulsing buttons animate forever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        // Stands in for the ad SDK's hidden config request: it stores the config and reloads it.
        // The reload ends in AdConfigHelper's hidden date pattern, after the config is taken.
        MMKV.defaultMMKV().encode("ad_sdk_ad_config", "{\"turn\":1,\"adPopConfirm\":1}");
        try {
            AdSdkManager.getInstance().fetchUpdatedConfig(true);
        } catch (NumberFormatException hiddenDatePattern) {
            // expected
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInDialog.launch(host, false);
        CheckInDialog window = Robolectric.buildActivity(CheckInDialog.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View normal = window.findViewById(R.id.btn_normal);
        waitFor(() -> normal.getVisibility() == View.VISIBLE);

        normal.performClick();
        waitFor(() -> shadowOf(window).peekNextStartedActivity() != null);
        Intent popup = shadowOf(window).getNextStartedActivity();
        assertEquals(CheckinPopActivity.class.getName(), popup.getComponent().getClassName());
        JSONObject model = new JSONObject(popup.getStringExtra("ext_popwindow_model"));
        assertTrue(Integer.parseInt(model.getString("rewardCount")) > 0);
        assertEquals("double", model.getJSONObject("topButtonInfo").getString("data"));

        CheckinPopActivity pop = Robolectric.buildActivity(CheckinPopActivity.class, popup).setup().get();
        // The popup's close icon comes after its 3 s ("time" is in seconds).
        View close = pop.findViewById(R.id.iv_close);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, close.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, close.getVisibility());
        assertFalse(window.isFinishing());
        pop.findViewById(R.id.btn_positive).performClick();
        waitFor(window::isFinishing);
        assertTrue(pop.isFinishing());
        // The library toast carries its text in its own view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("无效视频, 请稍后再试", toast.getText().toString());
    }
}
