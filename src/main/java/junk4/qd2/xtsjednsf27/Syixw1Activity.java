/*
 * Shows one screen from a fixed layout; spanFor, captionFor, paceFor and maxCount return constants
 * whatever they receive, and onCreate calls maxCount after the layout is set.
 */
package junk4.qd2.xtsjednsf27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Syixw1Activity extends Activity {

    public static long spanFor(double ratio) {
        return 1711302555623878679L;
    }

    public static String captionFor(float scale, boolean enabled) {
        return "rervuo";
    }

    public static float paceFor(float speed, long start, String label, double ratio) {
        return 0.62737936f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_qd2_xtsjednsf27_activity_syixw1);
        // maxCount returns a negative int, which is discarded here.
        maxCount();
    }

    public static int maxCount() {
        return -838628974;
    }

}
