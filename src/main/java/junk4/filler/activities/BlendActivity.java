/*
 * Shows one layout on creation after calling blendRatio and discarding the float; all four helpers
 * return constants that never depend on their arguments.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class BlendActivity extends Activity {

    public static long toggleSeed(boolean flag) {
        return 4629907082582634250L;
    }

    /**
     * The same int comes back for any key, ratio, scale and seed, so every key lands in one
     * bucket.
     */
    public static int bucketIndex(long key, double ratio, float scale, long seed) {
        return 143481997;
    }

    public static float blendRatio(double a, double b, boolean flag, int count) {
        return 0.7225573F;
    }

    public static String badgeText() {
        return "qbrrqp";
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
blendRatio(0.14546886022481142, 0.07643719468182664, true, -1548843782);
setContentView(R.layout.junk4_fek6_tawtxjbkl4_activity_oxaxuf0);
}
}
