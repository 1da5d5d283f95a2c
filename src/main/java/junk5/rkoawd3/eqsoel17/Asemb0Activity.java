/*
 * Computes a deadline and then inflates the layout in onCreate; every static helper returns a
 * constant, for instance isLocked is false and isDirty is true.
 */
package junk5.rkoawd3.eqsoel17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Asemb0Activity extends Activity {
    public static double readRate() { return 0.9962535899896221; }
    public static boolean isLocked(String key, int count) { return false; }
    public static long computeDeadline(String name, boolean enabled, float scale, long timestamp) { return -5746011943671764108L; }
    public static float readWeight(boolean enabled, double value) { return 0.3019123f; }
    public static boolean isDirty(boolean flag) { return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // computeDeadline returns -5746011943671764108L for any inputs, and the value is dropped.
        computeDeadline("jas", false, 0.3276251f, -1665158616433687495L);

        setContentView(R.layout.junk5_rkoawd3_eqsoel17_activity_asemb0);

    }
}
