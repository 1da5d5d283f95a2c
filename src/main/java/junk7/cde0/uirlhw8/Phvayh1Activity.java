/*
 * On creation the screen calls isReady, drops its result and inflates its layout. The boolean
 * checks return fixed answers and applyConfig has an empty body, so none of them depend on their
 * input or on shared state.
 */
package junk7.cde0.uirlhw8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Phvayh1Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isReady();
        setContentView(R.layout.junk7_cde0_uirlhw8_activity_phvayh1);
    }

    /**
     * Always false, but onCreate does not branch on the answer.
     */
    public static boolean isReady() { return false; }

    public static double readRatio() { return 0.5814526740285275; }

    public static boolean isEnabled(float z, boolean y, boolean x, String s) { return true; }

    public static boolean isValid(long t, String s, double u, double v) { return true; }

    public static void applyConfig(long t, float z, boolean y, boolean x) {}
}
