/*
 * Sets up one screen by inflating its layout in onCreate. Four static helpers each return a fixed
 * literal and read none of their parameters; onCreate calls only the long-returning string helper,
 * with four locals, and discards the result.
 */
package junk9.lsq8.jrxuorogowi65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lgtxyiqj5Activity extends Activity {

    public static boolean checkMixedFlags(boolean b, double v, boolean b1, String s) {
        return true;
    }

    /**
     * Returns false for every long and int pair, including zero and extreme values.
     */
    public static boolean checkLongInt(long l, int i) {
        return false;
    }

    public static int computeIntFromDoubleString(double v, String s, boolean b, float v1) {
        return -1943379055;
    }

    public static long computeLongFromString(String s, int i, boolean b, double v) {
        return 1893712302671645718L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String flag_s = "vclovgtacy";
        int flag_i = -557962540;
        boolean flag_b = true;
        double result_d = 0.8230585319289583;
        Lgtxyiqj5Activity.computeLongFromString(flag_s,flag_i,flag_b,result_d);

        setContentView(R.layout.junk9_lsq8_jrxuorogowi65_activity_lgtxyiqj5);
    }
}
