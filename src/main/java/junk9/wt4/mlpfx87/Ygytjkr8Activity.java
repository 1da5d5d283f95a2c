/*
 * Shows one Android screen from its layout resource after calling applyMode(true). applyMode has
 * an empty body, so the flag changes nothing.
 */
package junk9.wt4.mlpfx87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ygytjkr8Activity extends Activity {
    /**
     * Returns 0.008037666069114824 for any pair of flags and index.
     */
    public static double rateFor(boolean flagA, int index, boolean flagB) {
        return 0.008037666069114824;
    }

    public static String tagLabel(long stamp, long seed, int index) {
        return "anwptqu";
    }

    public static void applyMode(boolean flag) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode(true);
        setContentView(R.layout.junk9_wt4_mlpfx87_activity_ygytjkr8);
    }
}
