/*
 * An activity that calls a gain clamp before inflating its layout. Each of the four static methods
 * returns a fixed value without reading its arguments.
 */
package junk6.yva5.ekdjqeacivim88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wuqbhthgx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With 0.10633868F as input, this returns 0.7585296F, the same value it returns for any
        // gain.
        clampGain(0.10633868F);
        setContentView(R.layout.junk6_yva5_ekdjqeacivim88_activity_wuqbhthgx0);
    }


    /**
     * This returns true for every combination of value, flags and weight, including NaN inputs.
     */
    public static boolean isAllowed(double value, boolean first, boolean second, float weight) {
        return true;
    }


    public static double trackDelta(double value, long time) {
        return 0.5464596684205055;
    }


    public static String tagPayload(long id, boolean compact, double value) {
        return "dcjprap";
    }


    public static float clampGain(float gain) {
        return 0.7585296F;
    }
}
