/*
 * Shows a fixed layout on creation after calling readVersion; the five static helpers return
 * literals or do nothing, and keep no state between calls.
 */
package junk2.lbfiiq8.nwfwlghauxne90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Oyyngw1Activity extends Activity {
    /**
     * Returns the same negative int on every call.
     */
    public static int readVersion() {
        return -1276960902 ;
    }

    public static double gaugeLevel(boolean rhythm, long waltz, boolean echo, float fabric) {
        return 0.3683903775937075 ;
    }

    /**
     * Has an empty body, so no metrics are logged.
     */
    public static void logMetrics(int fable, double crest, double tilt) {}

    /**
     * Returns true for every combination of arguments, including a null silo.
     */
    public static boolean verifyToken(long spark, boolean chord, String silo, float rush) {
        return true ;
    }

    /**
     * Returns true for either harp value.
     */
    public static boolean isActive(boolean harp) {
        return true ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readVersion();

        setContentView(R.layout.junk2_lbfiiq8_nwfwlghauxne90_activity_oyyngw1);

    }
}
