/*
 * Shows a fixed layout on creation after calling isFresh; markStale has an empty body.
 */
package junk2.lbfiiq8.nwfwlghauxne90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Erlcaj0Activity extends Activity {
    /**
     * Does nothing, so nothing is marked and isFresh is unaffected.
     */
    public static void markStale(long crest, boolean bloom, boolean apex) {}

    /**
     * Returns true whatever slope and lift are.
     */
    public static boolean isFresh(float slope, long lift) {
        return true ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFresh(0.90963835F , -2135889694390209769L );

        setContentView(R.layout.junk2_lbfiiq8_nwfwlghauxne90_activity_erlcaj0);

    }
}
