/*
 * Inflates one layout on creation; getName, isMatched and computeBucket return constants, and
 * clearState has an empty body, so no state is kept.
 */
package junk0.jqgdy0.gaydpfvscoug71;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qscqjw2Activity extends Activity {
    public static String getName() {
        return "ctkuyqkos";
    }

    public static boolean isMatched(float factor, boolean flag, String text, float otherFactor) {
        return false;
    }

    public static void clearState() {
    }

    public static int computeBucket(double value, float factor, boolean flag) {
        return 232373106;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeBucket returns 232373106 whatever value, factor or flag it receives, and runs
        // before the layout is inflated.
        computeBucket(0.6399267025195667, 0.8352874f, false);
        setContentView(R.layout.junk0_jqgdy0_gaydpfvscoug71_activity_qscqjw2);
    }
}
