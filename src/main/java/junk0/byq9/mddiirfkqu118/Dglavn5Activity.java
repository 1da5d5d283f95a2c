/*
 * Creation calls a static reader that returns a constant, then shows its layout; the other static
 * methods ignore their inputs and do no work.
 */
package junk0.byq9.mddiirfkqu118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dglavn5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readOffset();

        setContentView(R.layout.junk0_byq9_mddiirfkqu118_activity_dglavn5);
    }

    /**
     * Returns the same double on every call, so callers always get a fixed value.
     */
    public static double readOffset() {
        return 0.26081832466382326;
    }
    
    public static void multiplyWeight(String name, int count, long weight) {
    }

    public static boolean processBatch(String batch, float ratio, boolean strict) {
        return false;
    }
    
    public static void matchLevel(long level) {
    }
}
