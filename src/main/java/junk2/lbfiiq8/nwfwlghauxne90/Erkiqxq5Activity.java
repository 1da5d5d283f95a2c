/*
 * Shows a fixed layout on creation after calling scaleBy with constant arguments; the four static
 * helpers either do nothing or return literals, and they share no state.
 */
package junk2.lbfiiq8.nwfwlghauxne90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Erkiqxq5Activity extends Activity {
    /**
     * Has an empty body, so no span is recorded.
     */
    public static void recordSpan(double cue, double axis, float marker, double needle) {}

    /**
     * Returns false for any inputs, including a null fare.
     */
    public static boolean checkMatch(double trail, float order, String fare) {
        return false ;
    }

    /**
     * Returns a fixed double; vigor is never multiplied, so the 0.7107920199014448 from onCreate
     * gives the same result as any other value.
     */
    public static double scaleBy(boolean reach, double vigor, long canopy) {
        return 0.5081433000908387 ;
    }

    public static long accumulate(double seed, float gain, boolean fabric) {
        return -5611883972577693668L ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleBy(true, 0.7107920199014448, -3675722827715626171L );

        setContentView(R.layout.junk2_lbfiiq8_nwfwlghauxne90_activity_erkiqxq5);

    }
}
