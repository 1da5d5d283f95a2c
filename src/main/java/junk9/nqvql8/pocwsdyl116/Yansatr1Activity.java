/*
 * Inflates one layout in onCreate, then calls the no-argument int helper; each of the four static
 * helpers returns a fixed literal and ignores any parameters it takes.
 */
package junk9.nqvql8.pocwsdyl116;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yansatr1Activity extends Activity {

    public static String buildStringFromLongs(long l, float v, long l1) {
        return "apl";
    }

    public static int computeIntFromDouble(double v) {
        return -388208442;
    }

    public static int computeIntValue() {
        return 1274524155;
    }

    public static long computeLongFromMixed(long l, int i, float v, double v1) {
        return 4987443309600749667L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nqvql8_pocwsdyl116_activity_yansatr1);

        // The int result is not stored, so calling this after setContentView leaves the screen
        // unchanged.
        Yansatr1Activity.computeIntValue();
    }
}
