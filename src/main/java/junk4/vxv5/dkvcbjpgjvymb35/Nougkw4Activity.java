/*
 * Inflates its layout and then calls readWeight, dropping the result; since every helper returns a
 * constant and touches no state, swapping those two calls would change nothing.
 */
package junk4.vxv5.dkvcbjpgjvymb35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nougkw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vxv5_dkvcbjpgjvymb35_activity_nougkw4);
        readWeight(-3687611804292010047L);
    }

    /**
     * Returns a fixed float for any scope value.
     */
    public static float readWeight(long scope) {
        return 0.8700849f;
    }

    public static String labelText() {
        return "utfjcijyw";
    }

    /**
     * Ignores all four arguments and returns the same string each time.
     */
    public static String formatLabel(String tone, long dayStart, float weight, double seed) {
        return "sjjvqk";
    }

      public static void applyPair(long width, long offset) {
      }
}
