/*
 * On creation, calls readBaseline before setting the content view; the four static helpers return
 * constants, for example isEnabled gives false for any value.
 */
package junk5.qnbm6.wgoiqb37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bvhodd5Activity extends Activity {
    public static float readBaseline() { return 0.600782f; }
    public static boolean isEnabled(double value) { return false; }
    public static float computeMargin(float ratio, int count) { return 0.17738318f; }
    public static double computeFactor(float ratio, long timestamp) { return 0.5393407263227269; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Yields 0.600782f each time; the result is dropped and touches no views.
        readBaseline();

        setContentView(R.layout.junk5_qnbm6_wgoiqb37_activity_bvhodd5);

    }
}
