/*
 * Inflates one layout in onCreate after one helper call made with four local values. Each of the
 * five static helpers returns a fixed literal; none reads its parameters, so passing null or any
 * number changes nothing.
 */
package junk9.nqvql8.pocwsdyl116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Oseedwg3Activity extends Activity {

    public static String buildStringFromMixedArgs(double v, String s, int i, int i1) {
        return "byxe";
    }

    public static boolean checkFlag() {
        return false;
    }

    public static float computeFloatFromFloatLong(float v, long l) {
        return 0.016346157F;
    }

    public static double computeDoubleValue() {
        return 0.6539552567313341;
    }

    public static String buildStringFromDouble(double v) {
        return "gxsj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before anything else in an onCreate override; Android throws
        // SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        double flag_d = 0.39099925655912904;
        String flag_s = "jbx";
        int flag_i = 1871011856;
        int flag_ii = -886588814;
        Oseedwg3Activity.buildStringFromMixedArgs(flag_d,flag_s,flag_i,flag_ii);

        setContentView(R.layout.junk9_nqvql8_pocwsdyl116_activity_oseedwg3);
    }
}
