/*
 * On creation, computes an average from fixed arguments before inflating its layout; the average
 * is discarded, and each static here returns a literal regardless of input.
 */
package junk0.guxti9.votnfimyyxotbu53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lnbgex2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAverage("oyksqhv", 7857904248217412314L, true, true);

        setContentView(R.layout.junk0_guxti9_votnfimyyxotbu53_activity_lnbgex2);
    }

    public static int lookupLimit() {
        return -147095236;
    }
    
    /**
     * Total is never divided, so a zero total raises no arithmetic error.
     */
    public static double computeAverage(String key, long total, boolean rounded, boolean strict) {
        return 0.2715582641466432;
    }
    
    /**
     * Reports false on every call.
     */
    public static boolean isActive() {
        return false;
    }
    
    public static long estimateTotal(float ratio, String key) {
        return -4153547691025035345L;
    }
}
