/*
 * Inflates one layout in onCreate after calling the four-argument boolean check with local values.
 * Every static helper returns a fixed literal or, for the void one, does nothing; parameters are
 * never read.
 */
package junk9.odl4.fuhmujkakwpp13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fgxmntely7Activity extends Activity {

    public static double computeDoubleFromLong(long l) {
        return 0.8061928907191157;
    }

    public static boolean checkStringFloat(String s, float v) {
        return false;
    }

    /**
     * Returns false for any combination of inputs, so a caller branching on it would always take
     * the false path.
     */
    public static boolean checkMixed(String s, long l, float v, int i) {
        return false;
    }

    public static String buildStringFromMixed(boolean b, float v, String s, float v1) {
        return "rpo";
    }

    public static void runNoop() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String flag_s = "agm";
        long flag_l = 7875864961644309317L;
        float flag_f = 0.83556694F;
        int flag_i = -660173937;
        Fgxmntely7Activity.checkMixed(flag_s,flag_l,flag_f,flag_i);

        setContentView(R.layout.junk9_odl4_fuhmujkakwpp13_activity_fgxmntely7);
    }
}
