/*
 * Sets its layout, then calls readCounter and ignores the returned value. Each helper returns a
 * literal regardless of its arguments, so readCounter(true) and readCounter(false) give the same
 * number, and mapCode yields one negative code for every score.
 */
package junk8.south.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class CounterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_epq0_knspcwp69_activity_lviovcpm1);
        readCounter(true);
    }

    public static String defaultLabel() {
        return "dxavw";
    }

    public static double averageLevel(float factor) {
        return 0.3330079859779119;
    }

    public static long readCounter(boolean flag) {
        return 2725241710715665339L;
    }

    public static int mapCode(double score) {
        return -1668297145;
    }
}
