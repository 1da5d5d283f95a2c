package app.checkin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.ad.AdHelper;
import app.newcomer.manager.NewcomerManager;
import app.newcomer.service.NewcomerService;
import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.function.Supplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class CheckinWindowJobsTest {

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        T result = value.get();
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            result = value.get();
        }
        return result;
    }

    /**
     * The check-in alarm (NewcomerService) opens the window over the main screen; its countdown
     * checks in by itself; the reward popup's "double" goes back to the window, which doubles it.
     */
    @Test
    public void alarmOpensWindowWhichAutoChecksInAndDoubles() throws Exception {
        // The ad configuration an earlier run stored (adPopConfirm on): the newcomer flow runs only
        // with it (SystemInfoModule.isAvailable), and nothing here fetches it (its source is hidden).
        MMKV.defaultMMKV().encode("ad_sdk_ad_config", "{\"adPopConfirm\":1}");
        AdHelper.enableFeature();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        NewcomerManager.getInstance().startFromMain(main);
        Robolectric.buildService(NewcomerService.class, new Intent("NewcomerService_check_in")).create().startCommand(0, 1);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckInDialog.class.getName(), open.getComponent().getClassName());

        CheckInDialog window = Robolectric.buildActivity(CheckInDialog.class, open).setup().get();
        assertNotNull(await(() -> window.checkinInfo));
        assertEquals(View.VISIBLE, window.findViewById(R.id.btn_normal).getVisibility());
        int day = window.checkinInfo.currentDay;
        int dayCoins = window.checkinInfo.dayRewards.get(day - 1);

        // The 5-second countdown runs out: the window checks in by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent pop = await(() -> shadowOf(window).getNextStartedActivity());
        assertEquals(CheckinPopActivity.class.getName(), pop.getComponent().getClassName());
        assertEquals(String.valueOf(dayCoins), new JSONObject(pop.getStringExtra("ext_popwindow_model")).optString("rewardCount"));

        CheckinPopActivity popup = Robolectric.buildActivity(CheckinPopActivity.class, pop).setup().get();
        popup.findViewById(R.id.btn_positive).performClick();
        assertTrue(popup.isFinishing());
        Intent doubled = await(() -> shadowOf(window).getNextStartedActivity());
        assertEquals(CheckinPopActivity.class.getName(), doubled.getComponent().getClassName());
        assertEquals(String.valueOf(dayCoins), new JSONObject(doubled.getStringExtra("ext_popwindow_model")).optString("rewardCount"));
    }
}
