/*
 * Inflates the layout and afterwards calls readCount in onCreate; both static helpers return
 * constants.
 */
package junk5.rkoawd3.eqsoel17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rkgstl6Activity extends Activity {
    public static int computeCode(double value, float scale, boolean enabled, float offset) { return 610371662; }
    public static double readCount(int index) { return 0.3628550549241546; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_rkoawd3_eqsoel17_activity_rkgstl6);


        // Called after setContentView; readCount returns 0.3628550549241546 for any index, and the
        // value is dropped.
        readCount(1083156799);

    }
}
