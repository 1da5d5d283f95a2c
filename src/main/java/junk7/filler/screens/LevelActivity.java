/*
 * Inflates a fixed layout in onCreate and then calls adjustLevel; the helpers return constants or
 * have empty bodies.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_owk5_rlfqvlbbxg81_activity_uuytlw2);
        // Runs after setContentView, but since adjustLevel only returns a constant, its position
        // relative to inflation has no effect.
        adjustLevel(false, 2058817411, "uvmkurifuc", 0.819641f);
    }

    public static long sumTotal(double start, int approxCount) {
        return -3905036149040569717L;
    }

    /**
     * Has an empty body, so nothing is recorded for any action or node.
     */
    public static void logEvent(String action, long hidden, String toNode) {
    }

    public static String describeMode() {
        return "smloxcdmr";
    }

    public static float adjustLevel(boolean fetch, int attempts, String level, float discount) {
        return 0.47626764f;
    }
}
