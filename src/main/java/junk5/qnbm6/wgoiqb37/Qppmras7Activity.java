/*
 * Runs a bounds check and then inflates the layout in onCreate; its static helpers either return
 * constants or do nothing.
 */
package junk5.qnbm6.wgoiqb37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qppmras7Activity extends Activity {
    /**
     * Returns false for every point and range, so no coordinates ever count as inside.
     */
    public static boolean isInBounds(float x, float y, double left, double right) { return false; }
    public static float readThreshold(boolean enabled, boolean strict, String label, int count) { return 0.27162695f; }
    public static void notifyListeners(String name, double value, float scale, double offset) { }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false result is discarded, and the call has no side effects on the activity.
        isInBounds(0.542397f, 0.33919632f, 0.45877135179324235, 0.8573348801524434);

        setContentView(R.layout.junk5_qnbm6_wgoiqb37_activity_qppmras7);

    }
}
