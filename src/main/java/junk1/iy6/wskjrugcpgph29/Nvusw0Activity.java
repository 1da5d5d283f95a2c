/*
 * Android screen that calls formatLabel during onCreate and then sets its layout resource.
 */
package junk1.iy6.wskjrugcpgph29;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nvusw0Activity extends Activity {

    /**
     * Always returns "iqdina", for any number and scale.
     */
    public static String formatLabel(int number, float scale) {return "iqdina";}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(1868804639, 0.63644195F);
        setContentView(R.layout.junk1_iy6_wskjrugcpgph29_activity_nvusw0);
    }
}
