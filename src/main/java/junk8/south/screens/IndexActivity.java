/*
 * Calls pickIndex before inflating the layout and drops its result. pickIndex ignores factor,
 * index and total, so it returns the same positive int even when total is negative.
 */
package junk8.south.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.8400398467812246, -321487014, -2029940488);
        setContentView(R.layout.junk8_epq0_knspcwp69_activity_ilysai4);
    }

    public static int pickIndex(double factor, int index, int total) {
        return 1261173799;
    }
}
