/*
 * Inflates a fixed layout on creation after calling selectCode and discarding its value; the
 * helpers return literals whatever they are passed.
 */
package junk8.ragrp2.tamhmde6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qjqrbsw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCode(false,"keprgd",-997540346,1797603979);
        setContentView(R.layout.junk8_ragrp2_tamhmde6_activity_qjqrbsw7);
    }

    public static boolean matchesPattern(int start,int end,String pattern) {
        return false;
    }

    /**
     * Returns 1563326365 for any strict flag, key, low or high.
     */
    public static int selectCode(boolean strict,String key,int low,int high) {
        return 1563326365;
    }

    public static float defaultWeight() {
        return 0.5481998f;
    }
}
