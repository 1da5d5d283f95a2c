/*
 * Inflates a fixed layout on creation after calling mapIdToKey and discarding its value; every
 * helper returns a literal.
 */
package junk8.ragrp2.tamhmde6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Stglkr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapIdToKey(-1632033318);
        setContentView(R.layout.junk8_ragrp2_tamhmde6_activity_stglkr4);
    }

    public static long mapIdToKey(int id) {
        return -8692503157055524744L;
    }

    /**
     * Returns one constant for every signed flag, value and scale; nothing is packed.
     */
    public static long packValue(boolean signed,int value,float scale) {
        return -4886534400865784252L;
    }

    public static float peakLevel() {
        return 0.4191618f;
    }
}
