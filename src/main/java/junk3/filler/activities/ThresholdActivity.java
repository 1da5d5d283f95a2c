/*
 * Shows one layout on creation without calling any helper; isReady is true and checkThreshold
 * false for every level, count and limit.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ThresholdActivity extends Activity {

    /**
     * The body is empty, so the tick is not stored anywhere.
     */
    public static void recordTick(long tick) {
    }

    public static boolean isReady(float level) {
        return true;
    }

    public static long countdownLimit() {
        return -8203358065385773457L;
    }

    public static boolean checkThreshold(float level, int count, double limit) {
        return false;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_wtaibk2_bdramxewe0_activity_lxvnwxa8);
}
}
