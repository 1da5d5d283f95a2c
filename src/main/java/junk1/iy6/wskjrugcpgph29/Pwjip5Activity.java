/*
 * Android screen that calls readCounter in onCreate before setting its layout.
 */
package junk1.iy6.wskjrugcpgph29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pwjip5Activity extends Activity {

    /**
     * Has an empty body, so the flag changes nothing.
     */
    public static void applyToggle(boolean enabled) {
    }

    /**
     * Gives the same long for every index.
     */
    public static long readCounter(int index) {return 2106788681614980704L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCounter(-1311435918);
        setContentView(R.layout.junk1_iy6_wskjrugcpgph29_activity_pwjip5);
    }
}
