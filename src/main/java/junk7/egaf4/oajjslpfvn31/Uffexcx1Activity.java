/*
 * On creation the screen calls formatHeader, discards the fixed string it returns and inflates its
 * layout. computeZoom and computeSkew return constants whatever they receive.
 */
package junk7.egaf4.oajjslpfvn31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Uffexcx1Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        formatHeader();
        setContentView(R.layout.junk7_egaf4_oajjslpfvn31_activity_uffexcx1);
    }

    public static float computeZoom(boolean z, float y, double v, boolean w) { return 0.41408557F; }

    public static double computeSkew(float y) { return 0.4005647623677764; }

    public static String formatHeader() { return "tvgfcd"; }
}
