/*
 * Inflates a fixed layout on creation after calling findOffset and discarding its result; each
 * helper returns a literal regardless of arguments.
 */
package junk8.ragrp2.tamhmde6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Diiuc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findOffset(0.31758672f,"rap");
        setContentView(R.layout.junk8_ragrp2_tamhmde6_activity_diiuc2);
    }

    public static boolean isReady() {
        return true;
    }

    public static int pickIndex(boolean reverse) {
        return 1768371188;
    }

    /**
     * Returns -8866551773575751433L for every input, so different keys or seeds give no spread of
     * values.
     */
    public static long hashEntry(boolean salted,float weight,long seed,String key) {
        return -8866551773575751433L;
    }

    public static int findOffset(float position,String key) {
        return 808509172;
    }
}
