/*
 * Android screen that calls logMessage in onCreate and then sets its layout; rowCount and ratioOf
 * return constants.
 */
package junk1.mstr9.xvmridfhtfxfar64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mmbptnpi2Activity extends Activity {

    public static int rowCount(float scale, long stamp, double weight) {return 1591517243;}

    /**
     * Empty body, so nothing is written for the message.
     */
    public static void logMessage(String message) {
    }

    public static float ratioOf(long total) {return 0.19461823F;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("wrowgjoy");
        setContentView(R.layout.junk1_mstr9_xvmridfhtfxfar64_activity_mmbptnpi2);
    }
}
