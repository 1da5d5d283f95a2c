/*
 * Android screen that calls startTime in onCreate and then sets its layout; the three helpers each
 * return a constant.
 */
package junk1.muii0.xhlpln12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vptvkvuu0Activity extends Activity {

    public static double weightForFlag(boolean flag) {return 0.23975334216798383;}

    public static long tickAt(double start, float scale, double end) {return -6066906380160339189L;}

    /**
     * Same value whether reset is true or false; no clock is read.
     */
    public static long startTime(boolean reset) {return 2120908601281814741L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime(false);
        setContentView(R.layout.junk1_muii0_xhlpln12_activity_vptvkvuu0);
    }
}
