/*
 * Shows one screen from a fixed layout; each of its three static helpers returns a constant
 * regardless of arguments, so isEnabled is true for any input.
 */
package junk4.pnshy3.xgtvyhmexaopfw33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Aefbl3Activity extends Activity {

    public static long defaultTimeout() {
        return -6717225491219663960L;
    }

    public static float thresholdFor(int limit, float ratio) {
        return 0.09183204f;
    }

    public static boolean isEnabled(boolean enabled, int mode, float ratio) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned threshold is discarded; setting the layout next is the only visible effect
        // of onCreate.
        thresholdFor(-2105606206, 0.021375f);

        setContentView(R.layout.junk4_pnshy3_xgtvyhmexaopfw33_activity_aefbl3);
    }

}
