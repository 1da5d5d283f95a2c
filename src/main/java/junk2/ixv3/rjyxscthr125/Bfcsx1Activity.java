/*
 * Shows a fixed layout on creation after calling flushQueue(false), whose empty body means the
 * call has no effect.
 */
package junk2.ixv3.rjyxscthr125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bfcsx1Activity extends Activity {
    /**
     * Does nothing for either value of highStakes.
     */
    public static void flushQueue(boolean highStakes) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        flushQueue(false );

        setContentView(R.layout.junk2_ixv3_rjyxscthr125_activity_bfcsx1);

    }
}
