/*
 * Inflates a fixed layout in onCreate after calling readWeight, whose result does not depend on
 * clamp.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(false);
        setContentView(R.layout.junk7_owk5_rlfqvlbbxg81_activity_eedoxf6);
    }

    public static double readWeight(boolean clamp) {
        return 0.8603928957633332;
    }

    /**
     * Returns the same negative int for any ratio, SNR or factor, NaN included.
     */
    public static int calculateIndex(double ratio, float snrDb, double factor) {
        return -2108436590;
    }
}
