/*
 * Android screen whose onCreate calls mixSeed once and then inflates its layout.
 */
package junk1.iy6.wskjrugcpgph29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nsuhajuat4Activity extends Activity {

    /**
     * Returns one fixed long; salt and seed do not affect it.
     */
    public static long mixSeed(int salt, long seed) {return -7427249216265112406L;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(240259220, -4874660992229898265L);
        setContentView(R.layout.junk1_iy6_wskjrugcpgph29_activity_nsuhajuat4);
    }
}
