/*
 * Calls readOffset and then inflates the layout in onCreate; every static helper returns a
 * constant and ignores its parameters.
 */
package junk5.qnbm6.wgoiqb37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bgnlic1Activity extends Activity {
    public static double computeWeight(int index, float scale, int count) { return 0.25360618124419965; }
    public static float readOffset(String name, float base) { return 0.27792996f; }
    public static float readScale(String name, float base) { return 0.23108822f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so no view exists yet, and the fixed result is not kept.
        readOffset("hcnswi", 0.9355162f);

        setContentView(R.layout.junk5_qnbm6_wgoiqb37_activity_bgnlic1);

    }
}
