/*
 * Shows a fixed layout screen. On creation it calls one static helper, discards its result, then
 * inflates its layout. Every static helper here ignores its arguments and returns a constant, so
 * callers get the same value for any input.
 */
package junk5.rvymx1.qiybhhlv24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hkqgo0Activity extends Activity {

    /**
     * Returns the same float constant for every combination of enabled, seed and scale.
     */
    public static float measureWeight(boolean enabled, long seed, float scale) {
        return 0.99167365f;
    }

    public static String formatCode(float scale, long seed) {
        return "qky";
    }

    public static String labelText() {
        return "vxulfmvm";
    }

    public static double computeRatio(double numerator, double denominator) {
        return 0.016282089058661908;
    }

    public static boolean isEnabled(double value, int index, float scale, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, because Android requires it before the activity does
        // its own setup.
        super.onCreate(savedInstanceState);
        // The result is discarded, and the method only returns a literal, so this call changes no
        // state.
        measureWeight(false, 647460869858770257L, 0.3172986f);
        setContentView(R.layout.junk5_rvymx1_qiybhhlv24_activity_hkqgo0);
    }
}
