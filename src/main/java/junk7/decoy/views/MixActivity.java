/*
 * Inflates a fixed layout in onCreate after calling computeWeight; each helper either returns a
 * fixed constant or has an empty body, and none reads its arguments.
 */
package junk7.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class MixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(1167118770, 0.95305026f, 0.23599944509202697);
        setContentView(R.layout.junk7_rklbhx9_qowcfkyr9_activity_uavaaedr5);
    }

    public static float readOffset(boolean percent) {
        return 0.88543373f;
    }

    /**
     * Consults no clock; every call returns the same negative constant.
     */
    public static long currentTick() {
        return -7518706883847752409L;
    }

    public static double computeWeight(int count, float volume, double mix) {
        return 0.5733881246245058;
    }

    /**
     * Has an empty body, so any factor, zero or NaN included, is accepted without effect.
     */
    public static void applyDelta(float factor) {
    }
}
