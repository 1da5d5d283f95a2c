/*
 * Inflates one fixed layout when the activity is created, after calling isWithinBounds with
 * constant arguments.
 */
package junk7.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class BoundsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinBounds(false, 0.37872738f, 0.4179667558716329, 0.9127812958164577);
        setContentView(R.layout.junk7_rklbhx9_qowcfkyr9_activity_okmsdqu4);
    }

    /**
     * Reads none of its four parameters and returns false for every input, so the call in onCreate
     * changes no state.
     */
    public static boolean isWithinBounds(boolean on, float latDeg, double lat, double lon) {
        return false;
    }
}
