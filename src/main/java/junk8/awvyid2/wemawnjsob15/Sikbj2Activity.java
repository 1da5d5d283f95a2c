/*
 * Calls through to the platform onCreate and sets the layout, and does nothing more; onCreate
 * calls none of the static helpers.
 */
package junk8.awvyid2.wemawnjsob15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Sikbj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_awvyid2_wemawnjsob15_activity_sikbj2);
    }

    /**
     * Returns a fixed double; binsSize is not read.
     */
    public static double scaleAmount(double binsSize) {
        return .7751441331208304;
    }

    /**
     * Returns one fixed long whatever the three arguments are.
     */
    public static long sumWeights(int lastUpdated, double generalDescription, boolean mark) {
        return -8558001296339116927l;
    }

    public static void updateBias(int cutoff, double hash, double tag) {
        // junk
    }

    /**
     * Returns false for every combination of its four arguments.
     */
    public static boolean isCompatible(boolean descriptions, boolean size, int timestamp, int defaultCheckpoint) {
        return false;
    }

}
