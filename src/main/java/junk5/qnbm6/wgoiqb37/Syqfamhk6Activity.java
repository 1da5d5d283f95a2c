/*
 * Calls computeTimeout before setting the content view; each static helper returns a fixed value
 * no matter its flag or input.
 */
package junk5.qnbm6.wgoiqb37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Syqfamhk6Activity extends Activity {
    public static long computeTimeout(boolean enabled) { return 5283992236673649940L; }
    public static float readGain(boolean enabled) { return 0.52664685f; }
    public static boolean isSupported(double value) { return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gives 5283992236673649940L, and the result is not kept.
        computeTimeout(true);

        setContentView(R.layout.junk5_qnbm6_wgoiqb37_activity_syqfamhk6);

    }
}
