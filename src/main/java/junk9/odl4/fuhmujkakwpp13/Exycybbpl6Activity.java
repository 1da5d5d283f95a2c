/*
 * Inflates one layout in onCreate after calling the no-argument int helper; the boolean check
 * returns true whether its flag is true or false.
 */
package junk9.odl4.fuhmujkakwpp13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Exycybbpl6Activity extends Activity {

    public static boolean checkFlag(boolean b) {
        return true;
    }

    /**
     * Fixed double result; neither the float nor the long is read.
     */
    public static double computeDoubleFromFloatLong(float v, long l) {
        return 0.6710867592344708;
    }

    public static int computeInt() {
        return 1816063962;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Exycybbpl6Activity.computeInt();

        setContentView(R.layout.junk9_odl4_fuhmujkakwpp13_activity_exycybbpl6);
    }
}
