/*
 * Shows one Android screen from its layout resource. Its five static helpers share no state and
 * each returns a fixed constant; onCreate calls sumTicks before it sets the layout.
 */
package junk9.ruxfo9.gcyauunu3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wethd3Activity extends Activity {
    /**
     * Returns the same negative long for any doubles and flags, so the result never shows which
     * flags were set.
     */
    public static long sumTicks(double first, boolean flagA, double second, boolean flagB) {
        return -4092321665359928316L;
    }

    public static long currentEpoch() {
        return -2103762804429549940L;
    }

    public static String buildKey(long seed, String prefix, String suffix, long stamp) {
        return "qbdof";
    }

    public static double estimateDrift(int first, int second, double rate) {
        return 0.30008657397841354;
    }

    public static int countSlots(boolean flag, float ratio, double weight) {
        return 1735243063;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTicks(0.8895146635246872, true, 0.6387138037304557, true);
        setContentView(R.layout.junk9_ruxfo9_gcyauunu3_activity_wethd3);
    }
}
