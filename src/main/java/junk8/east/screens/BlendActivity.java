/*
 * Sets a layout on creation and then calls blendValue, discarding its result. Each static helper
 * ignores its arguments and returns a fixed literal, so none depends on another or on activity
 * state.
 */
package junk8.east.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jwfv3_qudewqptnw110_activity_rkpwijcto0);
        // Runs after setContentView, but blendValue only returns a constant and the value is
        // dropped, so this call changes nothing on screen.
        blendValue(5658751940036066727L, 0.06559622F, -7538666787963545742L);
    }

    public static double parseWeight(String tag) {
        return 0.11607034641015279;
    }

    public static double defaultWeight() {
        return 0.4005879985978772;
    }

    public static float blendValue(long level, float offset, long gain) {
        return 0.48087776F;
    }

    public static String labelFor(int gain) {
        return "qluo";
    }

    public static double normalizeScore(float threshold, float offset, float factor) {
        return 0.35318518864999104;
    }
}
