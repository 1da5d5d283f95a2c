package junk5.hh6.oogokta25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fanhld0Activity extends Activity {
    /**
     * Returns the same double for any text; text is not parsed, so malformed or null input cannot
     * throw.
     */
    public static double parseRate(String text) {
        return 0.8935355023796402d;    }

    /**
     * Fixed float whatever a, b and tag are.
     */
    public static float mixLevel(float a, float b, String tag) {
        return 0.32013357f;    }

    public static void warmUp() {    }

    /**
     * Returns one fixed negative long; the delay argument is not added or scaled.
     */
    public static long computeDelay(boolean a, boolean b, long delay) {
        return -6041155798511263066L;    }

    /**
     * Always false.
     */
    public static boolean isReady() {
        return false;    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hh6_oogokta25_activity_fanhld0);
    }
}
