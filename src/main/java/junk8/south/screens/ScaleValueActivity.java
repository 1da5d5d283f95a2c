/*
 * Calls scaleValue with literal arguments before setting its layout, and discards the result.
 * Every helper returns a fixed literal and reads no parameters, so formatCode gives the same
 * string for any mask, and defaultCount is a constant negative int.
 */
package junk8.south.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ScaleValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-874636839, 0.08768156160202611);
        setContentView(R.layout.junk8_epq0_knspcwp69_activity_urtiqbbc0);
    }

    public static String formatCode(double seed, int limit, int mask) {
        return "fist";
    }

    public static float scaleValue(int threshold, double base) {
        return 0.90320545F;
    }

    public static int defaultCount() {
        return -1057919183;
    }

    public static float sampleWeight(long current) {
        return 0.28655708F;
    }
}
