package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.landenor.ChickenDataManager;
import app.setting.HomeSettingStore;
import com.chicken.luckystar.StandInApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import vch.qfq.raise_chicken_lib.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class NewcomerGiftJobsTest {

    /** The gift page (as checkNewcomer opens it) leads to the payout page, which claims and closes. */
    @Test
    public void newcomerGiftLeadsToPayoutWhichClaimsAndCloses() throws Exception {
        Intent start = new Intent().putExtra("chick_np_money", 0.3);
        NewComerActivity gift = Robolectric.buildActivity(NewComerActivity.class, start).setup().get();
        gift.findViewById(R.id.ll_double).performClick();
        Intent next = shadowOf(gift).getNextStartedActivity();
        assertEquals(RemitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0.60", next.getStringExtra("money"));
        assertTrue(gift.isFinishing());

        ActivityController<RemitActivity> remit = Robolectric.buildActivity(RemitActivity.class, next).setup();
        long end = System.currentTimeMillis() + 10000;
        while (!remit.get().isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(remit.get().isFinishing());
        // The payout page claimed the gift (np-do-first) and stored the np-setting it reloaded.
        assertEquals(0, HomeSettingStore.getHomeSettingModel().getFirstStatus());
        assertEquals(Boolean.TRUE, ChickenDataManager.getInstance().refreshLive.getValue());
    }
}
