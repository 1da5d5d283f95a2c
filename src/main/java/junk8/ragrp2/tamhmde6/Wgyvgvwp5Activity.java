/*
 * Inflates a fixed layout on creation after calling flagState, whose result is dropped; the
 * helpers ignore their arguments.
 */
package junk8.ragrp2.tamhmde6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wgyvgvwp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagState(true);
        setContentView(R.layout.junk8_ragrp2_tamhmde6_activity_wgyvgvwp5);
    }

    /**
     * Returns false even when passed true, as in onCreate; the flag is not stored.
     */
    public static boolean flagState(boolean flag) {
        return false;
    }

    public static int hashLabel(String label,float weight) {
        return -1037509831;
    }

    public static double averageWeight(boolean weighted,double total,long count) {
        return 0.9244260812649705;
    }
}
