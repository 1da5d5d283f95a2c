package com.evrizo.lucky_group.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.chicken.luckystar.R;
import com.chicken.luckystar.StandInApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The money box shows the save-pot detail from the server and its award state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class MoneyBoxJobsTest {

    @Test
    public void savePotDetailShowsPotAndAwardState() throws Exception {
        MoneyBoxActivity box = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        TextView coin = box.findViewById(R.id.coin_tv);
        String before = coin.getText().toString();
        for (long end = System.currentTimeMillis() + 10000; coin.getText().toString().equals(before) && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(coin.getText().toString(), coin.getText().toString().matches("\\d+"));
        String state = ((TextView) box.findViewById(R.id.get_redpacket_tv)).getText().toString();
        boolean canAward = "红包可领".equals(state);
        assertTrue(state, canAward || "明天可领".equals(state));
        assertEquals(canAward ? View.GONE : View.VISIBLE, box.findViewById(R.id.remain_time_tv).getVisibility());
    }
}
