/*
 * Inflates one layout in onCreate after calling a four-argument check with local values; the check
 * returns false and the void helper has an empty body.
 */
package junk9.odl4.fuhmujkakwpp13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rvyvldvih1Activity extends Activity {

    public static void runWithFloatString(float f, String s, boolean b) {
    }

    public static boolean checkMixedFlags(boolean b, int i, double v, String s) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isEnabled = true;
        int siz = -1018062322;
        double _feat = 0.21259634057204346;
        String _note = "hlbeowib";
        // Argument order is boolean, int, double, string, matching the check's signature.
        Rvyvldvih1Activity.checkMixedFlags(isEnabled,siz,_feat,_note);

        setContentView(R.layout.junk9_odl4_fuhmujkakwpp13_activity_rvyvldvih1);
    }
}
