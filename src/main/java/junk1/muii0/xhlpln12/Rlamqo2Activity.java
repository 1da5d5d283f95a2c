/*
 * Android screen that only sets its layout in onCreate; its one helper, combineStamps, returns a
 * constant.
 */
package junk1.muii0.xhlpln12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rlamqo2Activity extends Activity {

    /**
     * Scale, weight and both ints do not affect the result.
     */
    public static long combineStamps(float scale, double weight, int first, int second) {
        return 5591048502598164734L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_muii0_xhlpln12_activity_rlamqo2);
    }
}
