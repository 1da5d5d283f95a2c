/*
 * Inflates one layout in onCreate; the static helpers return fixed values, and the body of
 * applyLabel is empty, so it reads none of its inputs.
 */
package junk0.jqgdy0.gaydpfvscoug71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Urrtkqva6Activity extends Activity {
    public static void applyLabel(double value, String text, boolean flag) {
    }

    public static boolean isPending() {
        return false;
    }

    public static double getCurve(double value, boolean flag) {
        return 0.8415461547247787;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jqgdy0_gaydpfvscoug71_activity_urrtkqva6);
        // Runs after the layout exists, yet applyLabel reads none of these arguments, so the
        // screen stays as inflated.
        applyLabel(0.15096521958023545, "cfbya", true);
    }
}
