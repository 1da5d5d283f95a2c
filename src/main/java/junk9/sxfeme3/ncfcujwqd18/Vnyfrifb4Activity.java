/*
 * Shows one Android screen from its layout resource after calling gaugeValue, which returns
 * 0.8502210063798393 for any index and value.
 */
package junk9.sxfeme3.ncfcujwqd18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vnyfrifb4Activity extends Activity {
    public static String describeItem(int index, String text, boolean flag, float value) {
        return "nblx";
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void flushQueue() {
    }

    public static double gaugeValue(int index, float value) {
        return 0.8502210063798393;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gaugeValue(1929887705, 0.64635676f);
        setContentView(R.layout.junk9_sxfeme3_ncfcujwqd18_activity_vnyfrifb4);
    }
}
