/*
 * Shows one layout on creation after calling quantizeLevel, whose result is dropped.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class QuantizeActivity extends Activity {

    public static double defaultRatio() {
        return 0.9155646079479766;
    }

    /**
     * Returns one fixed int for any ratio, scale and count; defaultRatio is not consulted.
     */
    public static int quantizeLevel(double ratio, float scale, int count) {
        return 1678085495;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
quantizeLevel(0.9033986274406739, 0.4698999F, -1863577476);
setContentView(R.layout.junk4_fek6_tawtxjbkl4_activity_ykdvx5);
}
}
