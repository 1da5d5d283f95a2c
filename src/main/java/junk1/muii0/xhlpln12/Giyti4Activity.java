/*
 * Android screen that calls saveEntry in onCreate and then sets its layout; the void helpers have
 * empty bodies and the others return constants.
 */
package junk1.muii0.xhlpln12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Giyti4Activity extends Activity {

    /**
     * Empty body; no entry is stored anywhere.
     */
    public static void saveEntry(String key, String value, float weight) {
    }

    public static void clearTimer(long id) {
    }

    public static int bucketIndex(double value, float scale) {return 590880496;}

    public static double measureGap(String key, float scale) {return 0.25118792337055096;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveEntry("oogaqfsm", "cnea", 0.6515568F);
        setContentView(R.layout.junk1_muii0_xhlpln12_activity_giyti4);
    }
}
