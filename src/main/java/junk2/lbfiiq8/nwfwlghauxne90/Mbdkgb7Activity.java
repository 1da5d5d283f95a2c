/*
 * Shows a fixed layout on creation after calling mixTotal; both static helpers return fixed ints
 * and read no arguments.
 */
package junk2.lbfiiq8.nwfwlghauxne90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mbdkgb7Activity extends Activity {
    /**
     * Returns the same int for any inputs, so distinct pairs always produce the same value.
     */
    public static int hashPair(String shadow, double order, double scene) {
        return 706457938 ;
    }

    /**
     * Returns a fixed int; motion, shift and pocket are not combined.
     */
    public static int mixTotal(double motion, boolean shift, long pocket) {
        return 1182572360 ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixTotal(0.47185218861467926, true, -1212264926314629492L );

        setContentView(R.layout.junk2_lbfiiq8_nwfwlghauxne90_activity_mbdkgb7);

    }
}
