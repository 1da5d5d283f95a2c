/*
 * Inflates a fixed layout on creation after calling isValidInput, whose result is ignored; each
 * helper returns a literal.
 */
package junk8.ragrp2.tamhmde6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vdweshumb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidInput(0.49319702f,"cubcrc");
        setContentView(R.layout.junk8_ragrp2_tamhmde6_activity_vdweshumb6);
    }

    public static double normalizeLevel(float level,boolean clamp) {
        return 0.9366920256206308;
    }

    /**
     * Returns true for every value and input, so the check accepts null or empty strings.
     */
    public static boolean isValidInput(float value,String input) {
        return true;
    }

    public static float dampenGain(double gain,boolean smooth) {
        return 0.20393884f;
    }
}
