/*
 * Android screen that calls defaultRatio in onCreate and then sets its layout; all three helpers
 * return fixed literals.
 */
package junk1.muii0.xhlpln12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lqufm7Activity extends Activity {

    public static double defaultRatio() {return 0.638950528413112;}

    public static int sizeOf(String text, boolean strict, long limit, double factor) {return 1338598613;}

    /**
     * Returns 0.5898436577619457 whether increase is true or false and whatever ratio comes in.
     */
    public static double adjustRatio(boolean increase, double ratio) {return 0.5898436577619457;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk1_muii0_xhlpln12_activity_lqufm7);
    }
}
