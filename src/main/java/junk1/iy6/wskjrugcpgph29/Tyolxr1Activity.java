/*
 * Android screen that calls recordEvent during onCreate and then shows its layout; the helpers
 * keep no state.
 */
package junk1.iy6.wskjrugcpgph29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tyolxr1Activity extends Activity {

    /**
     * Empty body: start, end, name and success are not stored or checked.
     */
    public static void recordEvent(long start, long end, String name, boolean success) {
    }

    public static long sumDuration(float first, float second, int count) {return 1131079201587794841L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(3291359762409690634L, -9219673549974521627L, "pyxdep", true);
        setContentView(R.layout.junk1_iy6_wskjrugcpgph29_activity_tyolxr1);
    }
}
