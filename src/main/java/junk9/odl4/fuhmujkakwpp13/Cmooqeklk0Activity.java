/*
 * Inflates one layout in onCreate after calling the no-argument string helper; all four static
 * helpers return constants and those with parameters never read them.
 */
package junk9.odl4.fuhmujkakwpp13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cmooqeklk0Activity extends Activity {

    public static float computeFloatFromDouble(double v) {
        return 0.2945217F;
    }

    /**
     * Returns the same double for any mix of inputs, including a null string or a zero long.
     */
    public static double computeDoubleFromMixed(boolean b, float v, String s, long l) {
        return 0.2746429335767836;
    }

    public static float computeFloat() {
        return 0.36587518F;
    }

    public static String buildString() {
        return "qlgpwmolif";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cmooqeklk0Activity.buildString();

        setContentView(R.layout.junk9_odl4_fuhmujkakwpp13_activity_cmooqeklk0);
    }
}
