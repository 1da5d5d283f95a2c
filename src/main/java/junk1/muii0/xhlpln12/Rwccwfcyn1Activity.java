/*
 * Android screen that sets its layout and then calls tagOf; each of its four helpers returns a
 * literal regardless of arguments.
 */
package junk1.muii0.xhlpln12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rwccwfcyn1Activity extends Activity {

    public static long offsetFor(boolean forward) {return -6526026593219260084L;}

    /**
     * The span is fixed and negative, even when end exceeds start.
     */
    public static long spanOf(double start, double end, boolean inclusive, boolean strict) {
        return -7620016584176793033L;
    }

    public static String tagOf(long first, long second, long third, boolean upper) {return "whachbfp";}

    public static long rangeStart(double factor, long first, long second) {return -1095498306442500951L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_muii0_xhlpln12_activity_rwccwfcyn1);
        // Returns "whachbfp" for these stamps and for any others.
        tagOf(6980396061750375323L, 3859164226101350956L, 6567758100031225991L, false);
    }
}
