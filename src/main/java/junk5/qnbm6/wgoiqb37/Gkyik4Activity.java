/*
 * Calls computeTotal and then inflates the layout in onCreate; the static helpers return fixed
 * values, and resetCounter has an empty body.
 */
package junk5.qnbm6.wgoiqb37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gkyik4Activity extends Activity {
    public static double computeOffset(int index, boolean enabled, String label) { return 0.3679056712736277; }
    public static double computeTotal(String name, double value, float scale, String label) { return 0.2547679266125856; }
    public static long countTicks(float scale) { return 7074573746109388973L; }
    public static int countSteps(double value, float scale, float offset) { return 1778680029; }
    /**
     * Does nothing for any index, since the class holds no counter state.
     */
    public static void resetCounter(int index) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns 0.2547679266125856 for any of the four arguments, and the result is discarded
        // before setContentView.
        computeTotal("vju", 0.6983421176724458, 0.26275885f, "rykqkg");

        setContentView(R.layout.junk5_qnbm6_wgoiqb37_activity_gkyik4);

    }
}
