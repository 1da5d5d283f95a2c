/*
 * Sets a fixed layout on creation and then calls publishNote, whose body is empty; the other two
 * static helpers return constants and share no state.
 */
package junk2.ixv3.rjyxscthr125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ysvmltn3Activity extends Activity {
    /**
     * Returns a fixed double for any combination of inputs.
     */
    public static double ratioFor(boolean bloom, int degree, float bias) {
        return 0.13694830078491205 ;
    }

    /**
     * Returns a fixed negative long; no arithmetic is done on the arguments.
     */
    public static long offsetFor(int clip, long flux, double surge, int frame) {
        return -3180819788824699347L ;
    }

    /**
     * Has an empty body, so the note passed from onCreate is neither stored nor shown.
     */
    public static void publishNote(long crack, boolean fuse, float trace, String lift) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ixv3_rjyxscthr125_activity_ysvmltn3);

        publishNote(4084448433177326767L, true , 0.20137799F , "ewny" );

    }
}
