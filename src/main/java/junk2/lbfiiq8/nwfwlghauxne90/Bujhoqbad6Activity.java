/*
 * Sets a fixed layout on creation, then calls estimateRate; both static helpers return constants
 * that do not depend on their inputs.
 */
package junk2.lbfiiq8.nwfwlghauxne90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bujhoqbad6Activity extends Activity {
    /**
     * Returns the same double for any busy and orbit values.
     */
    public static double estimateLoad(float busy, long orbit) {
        return 0.3266161452096832 ;
    }

    /**
     * Ignores twang and tailor, so the arguments from onCreate do not change the result.
     */
    public static double estimateRate(long twang, boolean tailor) {
        return 0.43932914802718637 ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lbfiiq8_nwfwlghauxne90_activity_bujhoqbad6);

        estimateRate(-4329920232638765634L, false );

    }
}
