/*
 * Computes a weight from two fixed doubles and a label, ignores the result and shows its layout.
 * All three helpers return constants that do not depend on their arguments.
 */
package junk5.rvymx1.qiybhhlv24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xokguny6Activity extends Activity {

    /**
     * Returns the same int for any seed.
     */
    public static int pickColor(long seed) {
        return -2131124657;
    }

    public static boolean isVisible() {
        return false;
    }

    public static float computeWeight(double first, String label, double second) {
        return 0.25814754f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the argument values have no influence on it.
        computeWeight(0.06883806386128866, "caoxycmin", 0.554352890171656);
        setContentView(R.layout.junk5_rvymx1_qiybhhlv24_activity_xokguny6);
    }
}
