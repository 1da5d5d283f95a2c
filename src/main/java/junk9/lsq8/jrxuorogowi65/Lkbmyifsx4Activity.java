/*
 * Inflates one layout in onCreate and then calls a single static helper with a local string; every
 * helper here returns a constant and none reads its arguments, so the call adds no state.
 */
package junk9.lsq8.jrxuorogowi65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lkbmyifsx4Activity extends Activity {

    public static boolean checkEnabledFlag() {
        return false;
    }

    public static float computeFloatFromString(String s) {
        return 0.294837F;
    }

    /**
     * Returns the same short string whether the flag is true or false and whatever string is
     * passed, null included.
     */
    public static String buildStringFromStringFlag(String s, boolean b) {
        return "ydp";
    }

    public static double computeDoubleFromMixed(String s, double v, int i, int i1) {
        return 0.04619892140295878;
    }

    public static double computeDoubleAlt() {
        return 0.46245489563010755;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lsq8_jrxuorogowi65_activity_lkbmyifsx4);

        String s_stringFlag = "ewku";
        Lkbmyifsx4Activity.computeFloatFromString(s_stringFlag);
    }
}
