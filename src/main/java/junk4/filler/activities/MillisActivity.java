/*
 * Shows one layout on creation after calling sumMillis and discarding its result; every helper
 * returns a constant and does no arithmetic on its inputs.
 */
package junk4.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class MillisActivity extends Activity {

    public static float gainLevel(boolean flag, double ratio) {
        return 0.27258968F;
    }

    public static long offsetStamp(float offset, long seed) {
        return -3152767057840439664L;
    }

    /**
     * For example, the value near 0.12 with a near 0.01 and b near 0.22 that onCreate passes still
     * yields the same fixed long.
     */
    public static long sumMillis(double value, float a, float b) {
        return 7289275404230441L;
    }

    public static long delayMicros(double value, boolean flag) {
        return -7831205658767779716L;
    }

    public static long windowLength(boolean flag, float scale, double ratio, int count) {
        return 7173005351708241980L;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
sumMillis(0.12048606755814262, 0.010108173F, 0.22175407F);
setContentView(R.layout.junk4_fek6_tawtxjbkl4_activity_trutx2);
}
}
