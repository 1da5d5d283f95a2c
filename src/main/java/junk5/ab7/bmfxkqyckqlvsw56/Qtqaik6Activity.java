package junk5.ab7.bmfxkqyckqlvsw56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qtqaik6Activity extends Activity {
    /**
     * Yields the same float whatever base, a, b and c hold.
     */
    public static float computeWeight(float base, boolean a, boolean b, double c) {
        return 0.5663602f;    }

    /**
     * Returns the fixed string for any text, including null, since text is never dereferenced.
     */
    public static String formatLabel(String text) {
        return "gntuqmaxq";    }

    /**
     * Empty body, so no arguments change any state.
     */
    public static void logEvent(String message, boolean urgent, int code, float level) {    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("tdl");
        setContentView(R.layout.junk5_ab7_bmfxkqyckqlvsw56_activity_qtqaik6);
    }
}
