/*
 * Computes an amount from a true flag before setting its layout; computeAmount returns about 0.12
 * for either flag value, so the result does not depend on the flag.
 */
package junk3.hhchxf8.vetouimb60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rijgcp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean flag = true;

        double weight = computeAmount(flag);

        setContentView(R.layout.junk3_hhchxf8_vetouimb60_activity_rijgcp0);
    }

    public static double computeAmount(boolean value) {
        return 0.12009253604636838d;
    }
}
