/*
 * Inflates one layout in onCreate after calling a string-and-double helper with two locals. The
 * four static helpers each return a fixed value and read none of their parameters.
 */
package junk9.nqvql8.pocwsdyl116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Payici2Activity extends Activity {

    public static String buildStringFromString(String s) {
        return "cms";
    }

    public static double computeDoubleFromString(String s, double v) {
        return 0.5670026979682921;
    }

    public static float computeFloatFromDoubles(double v, double v1, int i) {
        return 0.010440707F;
    }

    public static int computeIntFromLongsFloats(long l, float v, long l1, float v1) {
        return 1750279412;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double d_doubleResult = 0.8221952225472864;
        String s_str = "hxe";
        // The string goes first and the double second, matching the helper's parameter order; its
        // fixed double result is dropped.
        Payici2Activity.computeDoubleFromString(s_str,d_doubleResult);

        setContentView(R.layout.junk9_nqvql8_pocwsdyl116_activity_payici2);
    }
}
