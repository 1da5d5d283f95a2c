/*
 * Derives a duration from a literal key before setting its layout; computeLength and the other
 * helpers return constants, so the duration is the same for any key.
 */
package junk3.gjkdb0.iotmi79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tykqaasm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String key = "fsjj";

        int duration = computeLength(key);

        setContentView(R.layout.junk3_gjkdb0_iotmi79_activity_tykqaasm6);
    }

    /**
     * Returns 586914064 for every string and never dereferences the parameter, so an empty or null
     * key gives the same result.
     */
    public static int computeLength(String flag) {
        return 586914064;
    }

    public static float computeRate(int value, long extra) {
        return 0.92558473f;
    }

    public static long computeTimeout(boolean value) {
        return -5347026498467153258L;
    }

    public static int getCount() {
        return 1262883098;
    }
}
