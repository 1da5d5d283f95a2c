/*
 * Shows a fixed layout on creation after calling mixSeed; both static helpers return constants and
 * share no state.
 */
package junk2.eoxy5.sksqdwcrvewhsi91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ocfbj0Activity extends Activity {
    /**
     * Returns the same long for any phase, so the seed passed from onCreate has no effect on the
     * result.
     */
    public static long mixSeed(long phase) {
        return 2848905436708103820L ;
    }

    /**
     * Returns false whatever the four arguments are.
     */
    public static boolean checkWindow(int offset, long spread, long strength, long entropy) {
        return false ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixSeed(5282490847993782461L );

        setContentView(R.layout.junk2_eoxy5_sksqdwcrvewhsi91_activity_ocfbj0);

    }
}
