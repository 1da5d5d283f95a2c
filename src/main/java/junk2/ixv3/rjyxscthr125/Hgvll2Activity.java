/*
 * Shows a fixed layout on creation after calling rankScore with constant arguments; both static
 * helpers return literals regardless of input.
 */
package junk2.ixv3.rjyxscthr125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hgvll2Activity extends Activity {
    /**
     * Returns the same negative long for any amount and lap.
     */
    public static long tallyHits(int amount, boolean lap) {
        return -6448641794094705919L ;
    }

    /**
     * Returns a fixed int; stamp is never dereferenced, so a null stamp is accepted.
     */
    public static int rankScore(int wind, String stamp, float shadow, double blend) {
        return 130297477 ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rankScore(-1793226653, "ybdsfskkh", 0.7873506F , 0.23871506805580456 );

        setContentView(R.layout.junk2_ixv3_rjyxscthr125_activity_hgvll2);

    }
}
