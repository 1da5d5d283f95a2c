/*
 * Inflates one layout in onCreate; before that it calls a helper with three local values, but the
 * helper returns a fixed long and ignores them.
 */
package junk9.lsq8.jrxuorogowi65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jfpks3Activity extends Activity {

    public static long computeLongFromArgs(long l, boolean b, double v) {
        return 7653639879859625642L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires an onCreate override to call the superclass first.
        super.onCreate(savedInstanceState);
        long arg_l = 437232278644510806L;
        boolean arg_b = true;
        double arg_d = 0.9407068789089762;
        Jfpks3Activity.computeLongFromArgs(arg_l,arg_b,arg_d);

        setContentView(R.layout.junk9_lsq8_jrxuorogowi65_activity_jfpks3);
    }
}
