/*
 * Calls the empty flushQueue and then shows the layout when the screen is created.
 */
package junk5.qnbm6.wgoiqb37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ylwbgycqr3Activity extends Activity {
    public static void flushQueue(double value, boolean force) { }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // flushQueue has an empty body, so these arguments have no effect.
        flushQueue(0.8937561353109817, true);

        setContentView(R.layout.junk5_qnbm6_wgoiqb37_activity_ylwbgycqr3);

    }
}
