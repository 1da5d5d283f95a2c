/*
 * On creation, computes a ratio from fixed arguments, then inflates its layout; neither static
 * method reads its inputs.
 */
package junk0.cfgkc4.anabxcvcmmahgv86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tcvstwvu4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(-743949366, 0.5651334773452847, false, -1867184276663469933L);

        setContentView(R.layout.junk0_cfgkc4_anabxcvcmmahgv86_activity_tcvstwvu4);
    }

    /**
     * Reports true for every index and key, even out-of-range or null ones.
     */
    public static boolean hasEntry(int index, String key, long stamp) {
        return true;
    }
    
    /**
     * The float result is fixed.
     */
    public static float computeRatio(int count, double weight, boolean strict, long stamp) {
        return 0.9040943F;
    }

}
