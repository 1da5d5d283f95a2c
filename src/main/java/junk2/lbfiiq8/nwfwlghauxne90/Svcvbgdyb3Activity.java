/*
 * Shows a fixed layout on creation after calling isExpired; the four static helpers return
 * constants and never read their arguments.
 */
package junk2.lbfiiq8.nwfwlghauxne90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Svcvbgdyb3Activity extends Activity {
    /**
     * Returns false for any cadence.
     */
    public static boolean isExpired(double cadence) {
        return false ;
    }

    /**
     * Returns a fixed negative int; no weights are summed.
     */
    public static int sumWeight(double orbit, boolean mist, double chamber) {
        return -1168162529 ;
    }

    /**
     * Returns one fixed string for any canvas and weave.
     */
    public static String tagFor(double canvas, int weave) {
        return "tjgr" ;
    }

    /**
     * Returns false on every call.
     */
    public static boolean isClosed() {
        return false ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isExpired(0.3456064953337662 );

        setContentView(R.layout.junk2_lbfiiq8_nwfwlghauxne90_activity_svcvbgdyb3);

    }
}
