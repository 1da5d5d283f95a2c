/*
 * Displays its own layout after calling a string helper whose return value is dropped. The helpers
 * return literals and never read their parameters, and none of them touch shared state.
 */
package junk5.rvymx1.qiybhhlv24;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lejnirwy5Activity extends Activity {

    public static String describeSlot(double firstValue, float firstScale, double secondValue, float secondScale) {
        return "oyhosooel";
    }

    public static String resolveTitle(double value, long startTime, long endTime, boolean enabled) {
        return "ppbvpgthkq";
    }

    /**
     * The body is empty, so calling it with any scales or offsets does nothing.
     */
    public static void applyOffset(float firstScale, long firstOffset, float secondScale, long secondOffset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not kept, so the screen does not depend on it.
        describeSlot(0.3493590131349197, 0.025820076f, 0.07699971490557633, 0.6485922f);
        setContentView(R.layout.junk5_rvymx1_qiybhhlv24_activity_lejnirwy5);
    }
}
