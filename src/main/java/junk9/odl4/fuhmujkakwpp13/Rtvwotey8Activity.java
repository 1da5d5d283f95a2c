/*
 * Inflates one layout in onCreate, then calls a helper with a local long; both helpers return
 * fixed values and never read their arguments.
 */
package junk9.odl4.fuhmujkakwpp13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rtvwotey8Activity extends Activity {

    public static String buildStringFromDoubleFloat(double v, float v1) {
        return "gkcyrn";
    }

    public static double computeDoubleFromLong(long l) {
        return 0.8612135119371245;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_odl4_fuhmujkakwpp13_activity_rtvwotey8);

        long flag_l = 4881999033613864479L;
        // Called after setContentView; since it only returns a constant, moving it earlier would
        // not change the screen.
        Rtvwotey8Activity.computeDoubleFromLong(flag_l);
    }
}
