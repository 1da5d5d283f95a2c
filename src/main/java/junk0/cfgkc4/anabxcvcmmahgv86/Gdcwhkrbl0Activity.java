/*
 * On creation, reads a fixed rate, then inflates its layout; the rate is not stored.
 */
package junk0.cfgkc4.anabxcvcmmahgv86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gdcwhkrbl0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRate();

        setContentView(R.layout.junk0_cfgkc4_anabxcvcmmahgv86_activity_gdcwhkrbl0);
    }

    public static double readRate() {
        return 0.69060204880254;
    }
    
    /**
     * Seconds is not converted; every input, NaN and negatives included, yields the same long.
     */
    public static long toTicks(double seconds) {
        return -4208952578639785929L;
    }
}
