package app.checkin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import ad.sdk.AdSdkManager;
import app.checkin.dialog.CheckInDialog;
import app.newcomer.manager.NewcomerManager;
import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;
import com.tencent.mmkv.MMKV;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import server.GameServerStandIn;
import vch.qqf.common.utils.QfqPreferencesUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The newcomer flow's pages (push check-in window, newcomer reward) against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class CheckinJobsTest {

    private Activity host;

    @Before
    public void adConfig() {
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
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The push check-in window loads the rule, checks in by itself after 3 s and opens the coins page. */
    @Test
    public void pushCheckinWindowChecksInAndShowsCoins() {
        NewcomerCheckinActivity.launch(host, false);
        NewcomerCheckinActivity window = Robolectric.buildActivity(NewcomerCheckinActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> shadowOf(window).peekNextStartedActivity() != null);
        Intent result = shadowOf(window).getNextStartedActivity();
        assertEquals(app.checkin.newcomer.ui.CheckinResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(Integer.parseInt(result.getStringExtra("rewardCount")) > 0);
        assertTrue(window.isFinishing());
        Activity page = Robolectric.buildActivity(app.checkin.newcomer.ui.CheckinResultActivity.class, result).setup().get();
        assertEquals(result.getStringExtra("rewardCount"), ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
    }

    /**
     * After the splash the main screen starts the newcomer flow: the newcomer reward counts down,
     * opens the video page, and with no ad network ends without the reward, handing over to the
     * check-in window, which shows the server's days.
     */
    /** The countdown to the next check-in keeps its hours: 1 h 2 min 5 s shows as 01:02:05. */
    @Test
    public void checkinCountdownShowsHours() {
        assertEquals("01:02:05", app.util3.TimeFormatter.getInstance(host).formatDuration(3725));
        assertEquals("02:05", app.util3.TimeFormatter.getInstance(host).formatDuration(125));
    }

    @Test
    public void mainScreenStartsNewcomerRewardThenCheckinWindowWithTheDays() {
        QfqPreferencesUtil.putBoolean(host.getApplication(), "HAS_SHOW_PRIVACY", true);
        RaiseChickenMainActivity main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
        StandInApplication.handOverFromSplash(main);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent toReward = shadowOf(main).getNextStartedActivity();
        assertEquals(NewcomerRewardActivity.class.getName(), toReward.getComponent().getClassName());
        NewcomerRewardActivity reward = Robolectric.buildActivity(NewcomerRewardActivity.class, toReward).setup().get();
        assertEquals(String.valueOf(NewcomerManager.getInstance().getRule().coinAmount),
                ((TextView) reward.findViewById(R.id.tv_money)).getText().toString());
        assertFalse(reward.isFinishing());
        // 8 s countdown, then the video page; its ad request 2 s later fails (no ad network).
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(reward.isFinishing());
        Intent toWindow = shadowOf(reward).getNextStartedActivity();
        assertEquals(CheckInDialog.class.getName(), toWindow.getComponent().getClassName());
        assertEquals(NewcomerVideoRewardActivity.class.getName(), shadowOf(reward).getNextStartedActivity().getComponent().getClassName());
        CheckInDialog window = Robolectric.buildActivity(CheckInDialog.class, toWindow).setup().get();
        waitFor(() -> window.dayViews != null && ((TextView) window.dayViews[0].findViewById(R.id.tv_day_coin)).length() > 0);
        for (int day : new int[]{1, 2, 4, 5, 6}) {
            TextView coins = window.dayViews[day - 1].findViewById(R.id.tv_day_coin);
            assertEquals(String.valueOf(GameServerStandIn.WEB_CHECKIN_COINS[day - 1]), coins.getText().toString());
        }
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive on it), 20 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
