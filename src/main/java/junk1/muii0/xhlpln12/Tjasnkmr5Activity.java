/*
 * Android screen that calls indexOfKey during onCreate and then sets its layout; the four helpers
 * return literals and ignore input.
 */
package junk1.muii0.xhlpln12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tjasnkmr5Activity extends Activity {

    public static double sampleRate(long stamp, int count, double weight) {return 0.46652609307039283;}

    public static int roundOff(int value, double step) {return -1650600500;}

    public static String joinCodes(float first, float second) {return "xsnlxnvv";}

    /**
     * Returns a negative constant for every key, null or not.
     */
    public static int indexOfKey(String key) {return -1616716576;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        indexOfKey("tgaqgep");
        setContentView(R.layout.junk1_muii0_xhlpln12_activity_tjasnkmr5);
    }
}
