/*
 * On creation, computes a level from a fixed source string, then inflates its layout; each static
 * method returns a literal and shares no state.
 */
package junk0.guxti9.votnfimyyxotbu53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Asqdyeu1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeLevel("bnkhrplm");

        setContentView(R.layout.junk0_guxti9_votnfimyyxotbu53_activity_asqdyeu1);
    }

    public static String provideCaption() {
        return "jgqm";
    }
    
    /**
     * Source is not read.
     */
    public static float computeLevel(String source) {
        return 0.35753512F;
    }
    
    /**
     * True for any range, even when start comes after end.
     */
    public static boolean matchToken(long start, String token, long end) {
        return true;
    }
}
