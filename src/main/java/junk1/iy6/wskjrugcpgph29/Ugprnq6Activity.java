/*
 * Android screen that calls deriveKey once in onCreate and then sets its content view.
 */
package junk1.iy6.wskjrugcpgph29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ugprnq6Activity extends Activity {

    /**
     * The result is a fixed long; none of the four parameters affects it.
     */
    public static long deriveKey(boolean primary, long seed, boolean strict, float factor) {return -2092482351314634074L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveKey(true, 4792958437062911870L, false, 0.6014119F);
        setContentView(R.layout.junk1_iy6_wskjrugcpgph29_activity_ugprnq6);
    }
}
