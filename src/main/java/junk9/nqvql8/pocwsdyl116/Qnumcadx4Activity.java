/*
 * Inflates one layout in onCreate after one call to a helper that takes float, double, int and
 * double values and returns a fixed string; the no-argument helper returns a fixed int.
 */
package junk9.nqvql8.pocwsdyl116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qnumcadx4Activity extends Activity {

    public static String buildStringFromFloatDouble(float v, double v1, int i, double v2) {
        return "wdlxaboe";
    }

    public static int computeInt() {
        return -422759297;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These locals exist only to fill the helper's four parameters in order.
        float flag_f = 0.09931344F;
        double flag_d = 0.25538018970593857;
        int flag_i = 1807378481;
        double flag_dd = 0.8897949073711227;
        Qnumcadx4Activity.buildStringFromFloatDouble(flag_f,flag_d,flag_i,flag_dd);

        setContentView(R.layout.junk9_nqvql8_pocwsdyl116_activity_qnumcadx4);
    }
}
