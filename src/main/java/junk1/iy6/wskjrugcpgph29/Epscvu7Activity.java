/*
 * Android screen that shows one layout resource when created; its three static helpers return
 * fixed literals, and onCreate calls only scaleValue before setting the content view.
 */
package junk1.iy6.wskjrugcpgph29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Epscvu7Activity extends Activity {

    public static boolean isReady(float ratio, int first, int second) {return true;}

    public static long computeOffset(boolean enabled, long base, boolean strict) {return -5204888181010997492L;}

    public static double scaleValue(long value) {return 0.9120516444146345;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Yields 0.9120516444146345 whatever value is passed.
        scaleValue(7652828228294951487L);
        setContentView(R.layout.junk1_iy6_wskjrugcpgph29_activity_epscvu7);
    }
}
