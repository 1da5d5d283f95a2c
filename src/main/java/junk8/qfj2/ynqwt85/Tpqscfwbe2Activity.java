/*
 * Inflates a fixed layout on creation, then calls weightFor and drops its result; the helpers
 * return literals and read no arguments.
 */
package junk8.qfj2.ynqwt85;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tpqscfwbe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qfj2_ynqwt85_activity_tpqscfwbe2);
        // Runs after setContentView, but since it touches no state, swapping the two calls changes
        // nothing.
        weightFor("hdgfl",false,0.29738063f,0.8055598287716087);
    }

    public static float weightFor(String key,boolean normalized,float factor,double base) {
        return 0.48234832f;
    }

    public static float blendValues(float from,float to) {
        return 0.20410216f;
    }

    public static long lastUpdateTime() {
        return 1108405190958447233L;
    }
}
