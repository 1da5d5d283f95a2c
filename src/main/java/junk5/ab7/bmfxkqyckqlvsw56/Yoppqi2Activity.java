package junk5.ab7.bmfxkqyckqlvsw56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yoppqi2Activity extends Activity {
    /**
     * Returns one fixed negative long for any label, first, second and weight, so distinct pairs
     * do not get distinct values.
     */
    public static long hashPair(String label, int first, int second, double weight) {
        return -8124951274790394455L;    }

    /**
     * Returns the same int for every n, including zero or negative.
     */
    public static int countSteps(int n) {
        return 1194561042;    }

    /**
     * Fixed double for any value, NaN included.
     */
    public static double toRatio(float value) {
        return 0.9386906277620217d;    }

    /**
     * Empty body; no bounds are kept.
     */
    public static void updateBounds(boolean flag, String name, float low, float high) {    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair("logt", -1695470456, -1993270880, 0.18899632756302176d);
        setContentView(R.layout.junk5_ab7_bmfxkqyckqlvsw56_activity_yoppqi2);
    }
}
