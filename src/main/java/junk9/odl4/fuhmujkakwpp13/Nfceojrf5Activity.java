/*
 * Inflates one layout in onCreate after calling an empty void method with three local values; the
 * three value-returning helpers each give a fixed literal regardless of arguments.
 */
package junk9.odl4.fuhmujkakwpp13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nfceojrf5Activity extends Activity {

    /**
     * Empty body: the string, int and float are accepted without checks, a null string included.
     */
    public static void runWithMixed(String s, int i, float v) {
    }

    public static long computeLongFromStrings(String s, String s1, long l, long l1) {
        return 1738365999027140875L;
    }

    public static float computeFloatFromMixed(boolean b, int i, float v) {
        return 0.2644856F;
    }

    public static int computeIntFromLongString(long l, String s) {
        return 1678123346;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String s_j = "hfyeehy";
        int i_j = 1842644713;
        float v_ = 0.25464213F;
        Nfceojrf5Activity.runWithMixed(s_j,i_j,v_);

        setContentView(R.layout.junk9_odl4_fuhmujkakwpp13_activity_nfceojrf5);
    }
}
