/*
 * Computes a level from an active flag before setting its layout; computeLevel returns 1160719091
 * whether the flag is true or false.
 */
package junk3.gjkdb0.iotmi79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pqpts5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this super call; leaving it out makes the framework throw once creation
        // finishes.
        super.onCreate(savedInstanceState);

        boolean active = true;
        int current = computeLevel(active);

        setContentView(R.layout.junk3_gjkdb0_iotmi79_activity_pqpts5);
    }

    public static int computeLevel(boolean active) {
        return 1160719091;
    }
}
