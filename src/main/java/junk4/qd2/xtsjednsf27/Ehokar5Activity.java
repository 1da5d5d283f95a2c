/*
 * Shows one screen from a fixed layout; isInRange returns true for any bounds, including the low
 * value above high that onCreate passes.
 */
package junk4.qd2.xtsjednsf27;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ehokar5Activity extends Activity {

    public static double ratioValue() {
        return 0.22324799207148516;
    }

    public static boolean isInRange(float low, float high) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded before the layout is set.
        isInRange(0.9363477f, 0.8871382f);

        setContentView(R.layout.junk4_qd2_xtsjednsf27_activity_ehokar5);
    }

}
