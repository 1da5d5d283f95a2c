/*
 * Shows one Android screen from its layout resource. Of its two static helpers, onCreate calls
 * only formatLabel, which returns the same string for any name and numbers.
 */
package junk9.ruxfo9.gcyauunu3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Omipnmk1Activity extends Activity {
    /**
     * Returns 0.6550724f without comparing value against low or high.
     */
    public static float clampRange(float low, float high, float value) {
        return 0.6550724f;
    }

    public static String formatLabel(String name, double first, double second) {
        return "llvtgmc";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("dtiyucdt", 0.9279298273973285, 0.6266825584004331);
        setContentView(R.layout.junk9_ruxfo9_gcyauunu3_activity_omipnmk1);
    }
}
