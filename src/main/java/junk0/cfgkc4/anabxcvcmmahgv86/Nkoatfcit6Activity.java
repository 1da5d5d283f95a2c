/*
 * Shows its layout first and then calls a visibility hook with false; the hook has an empty body,
 * so no view changes.
 */
package junk0.cfgkc4.anabxcvcmmahgv86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nkoatfcit6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_cfgkc4_anabxcvcmmahgv86_activity_nkoatfcit6);

        applyVisibility(false);
    }

    public static boolean isReady() {
        return false;
    }
    
    /**
     * Base, factor and count are not combined; a zero count still yields the same float.
     */
    public static float computeWeight(double base, double factor, int count) {
        return 0.12655103F;
    }
    
    public static int lookupCode(String key, long stamp) {
        return 1879261753;
    }
    
    public static void applyVisibility(boolean visible) {
    }
 
}
