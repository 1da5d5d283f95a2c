package junk5.ab7.bmfxkqyckqlvsw56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xyuardk1Activity extends Activity {
    /**
     * Gives the same float for any left, right and weight; null strings are not dereferenced, so
     * they cannot throw.
     */
    public static float scoreMatch(String left, String right, double weight) {
        return 0.12853593f;    }

    /**
     * Fixed float for all index, flag and amount values.
     */
    public static float scaleValue(int index, boolean flag, long amount) {
        return 0.35324317f;    }

    /**
     * Empty body; no state is reset.
     */
    public static void resetState(float level, long stamp) {    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ab7_bmfxkqyckqlvsw56_activity_xyuardk1);
        // Runs after setContentView, but scoreMatch touches no views, so either order gives the
        // same screen.
        scoreMatch("wjg", "kngemeotm", 0.5319445525676679d);
    }
}
