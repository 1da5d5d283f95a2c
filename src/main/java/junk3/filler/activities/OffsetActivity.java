/*
 * Shows one layout on creation after calling offsetValue and discarding its float; both helpers
 * return constants, and combineTotals never adds or reads its count, first or second arguments.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class OffsetActivity extends Activity {

    public static float offsetValue() {
        return 0.43877608F;
    }

    public static long combineTotals(int count, long first, long second) {
        return 869222562987845113L;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
offsetValue();
setContentView(R.layout.junk3_wtaibk2_bdramxewe0_activity_okhenad7);
}
}
