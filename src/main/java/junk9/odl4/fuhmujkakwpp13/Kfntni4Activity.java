/*
 * Inflates one layout in onCreate after passing a local float to a check that returns false for
 * any float, so the call has no effect on the screen.
 */
package junk9.odl4.fuhmujkakwpp13;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kfntni4Activity extends Activity {

    public static boolean checkFromFloat(float v) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float value = 0.059503138F;
        Kfntni4Activity.checkFromFloat(value);

        setContentView(R.layout.junk9_odl4_fuhmujkakwpp13_activity_kfntni4);
    }
}
