/*
 * On creation it calls the delay estimator, drops the result and shows the activity layout. Each
 * static helper returns a hard-coded float or double, so no result depends on the values, keys,
 * labels or counts passed in.
 */
package junk5.rvymx1.qiybhhlv24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Odvne3Activity extends Activity {

    public static float scoreBundle(double value, String key, String label, int count) {
        return 0.6593319f;
    }

    public static float weighEntry(int index, String name, int count, long timestamp) {
        return 0.24374568f;
    }

    public static float sampleLevel(boolean enabled, double value, boolean visible, boolean active) {
        return 0.6910451f;
    }

    /**
     * Returns the same double whatever attempts and limit are, and whether retry is true or false.
     */
    public static double estimateDelay(int attempts, boolean retry, int limit) {
        return 0.6751970561957807;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attempts is negative here, which has no effect because the parameter is never read.
        estimateDelay(-1225705847, false, 1458780826);
        setContentView(R.layout.junk5_rvymx1_qiybhhlv24_activity_odvne3);
    }
}
