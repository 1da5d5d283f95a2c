/*
 * Activity that calls computeCount and then inflates its layout in onCreate; both static helpers
 * return a fixed int regardless of input, and neither keeps state.
 */
package junk3.kitj6.dpxvveyaox61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yvjnte1Activity extends Activity {

    public static int resolveMode(boolean strict, int level, String name) {
        return -316761966;
    }
    public static int computeCount(String name, long start, double rate, long limit) {
        return 1450811520;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed int this returns is not stored.
        computeCount("tdcymls", 4575117716127121537L, 0.933267146826046, -7732523325974005491L);
        setContentView(R.layout.junk3_kitj6_dpxvveyaox61_activity_yvjnte1);
    }
}
