/*
 * Shows one Android screen from its layout resource. onCreate first calls isEligible, which
 * answers false for every value and flag.
 */
package junk9.sxfeme3.ncfcujwqd18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jbplwak1Activity extends Activity {
    public static boolean isEligible(float value, boolean flag) {
        return false;
    }

    /**
     * Gives the same string for any value, flag and stamp.
     */
    public static String tagFor(float value, boolean flag, long stamp) {
        return "nxgho";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.23802876f, false);
        setContentView(R.layout.junk9_sxfeme3_ncfcujwqd18_activity_jbplwak1);
    }
}
