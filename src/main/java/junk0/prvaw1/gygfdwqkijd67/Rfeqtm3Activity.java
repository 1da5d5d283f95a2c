/*
 * Sets the layout and then calls a static window check with constant arguments; the boolean it
 * returns is not read.
 */
package junk0.prvaw1.gygfdwqkijd67;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rfeqtm3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_prvaw1_gygfdwqkijd67_activity_rfeqtm3);
        checkWindow("vljwrfew",-3866571424116793182L,-8417902694541954169L);
    }

    public static float averageValue(double first,double second) {
        return 0.85893476f;
    }

    /**
     * Returns true for any name and any start and end, even when start is greater than end, as in
     * the call from onCreate.
     */
    public static boolean checkWindow(String name,long start,long end) {
        return true;
    }
    public static int mapIndex(long value) {
        return 1106512343;
    }
}
