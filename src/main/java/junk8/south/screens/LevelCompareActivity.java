/*
 * Compares two literal floats through compareLevels, ignores the outcome, and then sets the
 * layout. compareLevels returns one fixed negative int for any pair, and reportStatus has an empty
 * body.
 */
package junk8.south.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class LevelCompareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareLevels(0.47066635F, 0.42318904F);
        setContentView(R.layout.junk8_epq0_knspcwp69_activity_rdwjvm3);
    }

    public static int compareLevels(float base, float threshold) {
        return -1709443299;
    }

    public static void reportStatus(double score, String name, int offset, double level) {}
}
