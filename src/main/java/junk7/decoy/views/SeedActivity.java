/*
 * Inflates a fixed layout in onCreate after calling deriveSeed; each static helper returns a fixed
 * value or does nothing, whatever it is passed.
 */
package junk7.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveSeed(611189442, 0.7672000385116321, true);
        setContentView(R.layout.junk7_rklbhx9_qowcfkyr9_activity_ilfqa2);
    }

    /**
     * Returns one fixed value, so every depth, bearing and verbose flag yields the same seed.
     */
    public static long deriveSeed(int depth, double bearingDegrees, boolean verbose) {
        return 6797161639994520458L;
    }

    /**
     * Returns the same literal whether prefix is true or false.
     */
    public static String labelFor(boolean prefix) {
        return "soc";
    }

    public static double estimateRatio(int iteration, int bearingDegrees, String temperature, int seed) {
        return 0.33789812601625746;
    }

    public static void clearPending() {
    }
}
