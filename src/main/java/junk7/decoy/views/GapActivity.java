/*
 * Inflates a fixed layout in onCreate after calling averageGap; every static helper here returns a
 * fixed constant and reads none of its arguments.
 */
package junk7.decoy.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class GapActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageGap(-2590913247701715855L, -4957289036878536481L);
        setContentView(R.layout.junk7_rklbhx9_qowcfkyr9_activity_rkjqg3);
    }

    public static float blendWeight(boolean liked, boolean owned, double divisor) {
        return 0.039788604f;
    }

    /**
     * The two timestamps are never subtracted or compared, so any pair, even with last before
     * first, yields the same value without overflow.
     */
    public static float averageGap(long firstMillis, long lastMillis) {
        return 0.41132945f;
    }

    public static double scaleTotal(long total, String prefix, long amount) {
        return 0.6977494833036922;
    }
}
