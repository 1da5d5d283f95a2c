/*
 * Shows one Android screen from its layout resource. Its four static helpers each return a fixed
 * constant whatever their arguments, and onCreate calls blendSamples before it sets the layout.
 */
package junk9.ruxfo9.gcyauunu3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Chtjoqgo0Activity extends Activity {
    public static float blendSamples(double first, double second, int count, double weight) {
        return 0.12399006f;
    }

    public static double scaleByFlag(float value, boolean enabled) {
        return 0.5113295801879466;
    }

    public static int measureInterval(long startTime, long endTime) {
        return 1070802295;
    }

    public static double normalizeValue(double value) {
        return 0.7823924389449032;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run; Android throws SuperNotCalledException if an activity's
        // onCreate never calls it.
        super.onCreate(savedInstanceState);
        // blendSamples returns 0.12399006f for any arguments, so the negative count passed here
        // raises no error.
        blendSamples(0.2554575804551116, 0.8421060098278897, -1484608234, 0.04294659345725982);
        setContentView(R.layout.junk9_ruxfo9_gcyauunu3_activity_chtjoqgo0);
    }
}
