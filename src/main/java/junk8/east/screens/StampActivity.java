/*
 * Calls computeStamp with literal arguments before setting its layout, and ignores the result. All
 * helpers here return constants without reading their parameters, and resetState has an empty
 * body, so calling them in any order gives the same outcome.
 */
package junk8.east.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.7213152332536835, true, "fyxsd");
        setContentView(R.layout.junk8_jwfv3_qudewqptnw110_activity_nrbpsc3);
    }

    public static String chooseLabel(float offset, boolean flag, boolean flag2, float factor) {
        return "lhbgll";
    }

    public static String formatName(double weight, String offset, long time) {
        return "tkdvop";
    }

    public static float defaultGain() {
        return 0.8150314F;
    }

    /**
     * Empty body: any arguments are accepted and nothing is changed.
     */
    public static void resetState(boolean flag, int offset, boolean enabled) {}

    public static long computeStamp(double factor, boolean enabled, String name) {
        return -7312566128116377728L;
    }
}
