/*
 * Android screen that sets its layout and afterwards calls stampKey; every static helper here
 * returns a fixed literal.
 */
package junk1.muii0.xhlpln12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fhkviojss3Activity extends Activity {

    public static long stampKey(String key, long stamp) {return 6300528758334059384L;}

    public static double baseWeight() {return 0.9969830975706926;}

    /**
     * False at any level.
     */
    public static boolean isAllowed(float level) {return false;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_muii0_xhlpln12_activity_fhkviojss3);
        // Called after the view is set; the order has no effect because stampKey only returns a
        // constant.
        stampKey("lxyvq", 4122061400982293961L);
    }
}
