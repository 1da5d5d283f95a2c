/*
 * Shows one screen from a fixed layout resource; both static helpers ignore their arguments and
 * return constants, so their results never depend on input.
 */
package junk4.pgb9.nssfyf42;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dmevap1Activity extends Activity {

    public static long hashLabel(String label, int count) {
        return -1193542664967228297L;
    }

    public static float readScale(double value) {
        return 0.9123891f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded, so this call does not affect the layout set below.
        readScale(0.42213570011181234);

        setContentView(R.layout.junk4_pgb9_nssfyf42_activity_dmevap1);

    }

}
