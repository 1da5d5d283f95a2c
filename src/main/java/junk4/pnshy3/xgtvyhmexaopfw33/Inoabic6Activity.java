/*
 * Shows one screen from a fixed layout; gainFor returns the same float for any level, flag, name
 * or ratio.
 */
package junk4.pnshy3.xgtvyhmexaopfw33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Inoabic6Activity extends Activity {

    public static float gainFor(int level, boolean enabled, String name, double ratio) {
        return 0.79854953f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_pnshy3_xgtvyhmexaopfw33_activity_inoabic6);
        // Called after the layout is set; its result is discarded.
        gainFor(-1123739280, false, "mpyyyl", 0.2385343324351631);
    }

}
