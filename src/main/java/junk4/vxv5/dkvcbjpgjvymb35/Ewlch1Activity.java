/*
 * Calls a static helper while the activity is created, drops its result, then shows one fixed
 * layout; nothing is stored between calls.
 */
package junk4.vxv5.dkvcbjpgjvymb35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ewlch1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(0.43543194378602046d, 0.858437f, "xxqjuawjq");
        setContentView(R.layout.junk4_vxv5_dkvcbjpgjvymb35_activity_ewlch1);
    }

    /**
     * Returns one long constant whatever the three arguments are.
     */
    public static long computeSeed(double baseOffset, float trimCap, String slot) {
        return -841611337046408047L;
    }
}
