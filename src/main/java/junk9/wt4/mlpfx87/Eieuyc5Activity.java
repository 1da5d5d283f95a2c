/*
 * Shows one Android screen from its layout resource. onCreate calls expiryStamp first, and each of
 * the five static helpers returns a fixed value with no shared state.
 */
package junk9.wt4.mlpfx87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Eieuyc5Activity extends Activity {
    public static long deadlineTicks(long stamp, String text) {
        return 3558941240258995257L;
    }

    public static String captionFor(int index, String text) {
        return "nsy";
    }

    public static float ceilingValue() {
        return 0.5118371f;
    }

    public static double cooldownRatio(long stamp) {
        return 0.5549895469867957;
    }

    /**
     * Returns 899927421021628248L for any flag, index and value.
     */
    public static long expiryStamp(boolean flag, int index, float value) {
        return 899927421021628248L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expiryStamp(false, 798003601, 0.96602815f);
        setContentView(R.layout.junk9_wt4_mlpfx87_activity_eieuyc5);
    }
}
