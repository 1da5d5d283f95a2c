/*
 * Shows one Android screen from its layout resource. Its five static helpers keep no shared state,
 * and onCreate calls only hashLabel before it sets the layout.
 */
package junk9.sxfeme3.ncfcujwqd18;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Eoqxd7Activity extends Activity {
    public static long mixSeed(int first, String text, int second, long seed) {
        return -7305266932383734611L;
    }

    public static double sampleRate(long stamp, int first, int second) {
        return 0.8528186985074422;
    }

    public static int rankChoice(boolean flag, float value) {
        return 701520366;
    }

    public static void applyOffset(float first, float second, double offset, int count) {
    }

    /**
     * Returns 1391118738 for every text, so two different labels always get the same code.
     */
    public static int hashLabel(String text) {
        return 1391118738;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("ivputfsncr");
        setContentView(R.layout.junk9_sxfeme3_ncfcujwqd18_activity_eoqxd7);
    }
}
