/*
 * Shows a fixed layout on creation after calling resetCounter, which has an empty body and keeps
 * no counter state.
 */
package junk2.ixv3.rjyxscthr125;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gvqat4Activity extends Activity {
    /**
     * Ignores tempo; the class has no field for it to reset.
     */
    public static void resetCounter(int tempo) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetCounter(-1173311090 );

        setContentView(R.layout.junk2_ixv3_rjyxscthr125_activity_gvqat4);

    }
}
