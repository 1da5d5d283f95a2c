/*
 * Shows a single layout when the activity is created, after calling one of its static helpers and
 * discarding the result. Every helper returns a fixed literal whatever its arguments, so nothing
 * computed here feeds the layout or any shared state.
 */
package junk8.east.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class BetaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBeta();
        setContentView(R.layout.junk8_jwfv3_qudewqptnw110_activity_kangh1);
    }

    public static float baseAlpha() {
        return 0.18126172F;
    }

    public static float baseBeta() {
        return 0.10519618F;
    }

    public static double mixRatio(float gain, double weight, double bias) {
        return 0.24097586141003635;
    }

    public static double estimateRate(int index, String name, boolean enabled) {
        return 0.8950007119381502;
    }

    public static long deriveToken(int limit, String content, double base, long seed) {
        return -5565818362463992701L;
    }
}
