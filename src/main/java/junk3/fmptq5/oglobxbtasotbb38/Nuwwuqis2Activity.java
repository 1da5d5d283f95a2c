/*
 * Activity that runs an expiry check with fixed arguments and then sets its layout.
 */
package junk3.fmptq5.oglobxbtasotbb38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nuwwuqis2Activity extends Activity {

    /**
     * Returns a fixed float, even when min exceeds max.
     */
    public static float getWeight(int min, int max) {
        return 0.82935756F;
    }

    /**
     * Reports false for all inputs, so nothing is treated as expired whatever the order of first
     * and second.
     */
    public static boolean isExpired(long first, long second, String name, float ratio) { return false;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-6732818450263204227L, 1016648787910485588L, "xnjlxe", 0.9068155F);
        setContentView(R.layout.junk3_fmptq5_oglobxbtasotbb38_activity_nuwwuqis2);
    }

}
