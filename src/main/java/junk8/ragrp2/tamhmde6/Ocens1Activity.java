/*
 * Inflates a fixed layout on creation after calling baseOffset and discarding its value; the
 * helpers ignore their arguments and return literals.
 */
package junk8.ragrp2.tamhmde6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ocens1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseOffset();
        setContentView(R.layout.junk8_ragrp2_tamhmde6_activity_ocens1);
    }

    /**
     * Returns 1520771105 even for null or empty text and any limit.
     */
    public static int countMatches(String text,long limit) {
        return 1520771105;
    }

    public static float toFraction(long value) {
        return 0.20487529f;
    }

    public static long baseOffset() {
        return -6472297705528218763L;
    }
}
