/*
 * Calls loadThreshold and drops the fixed threshold it returns, then sets the activity's layout.
 * The method takes no input and always returns the same literal.
 */
package junk8.north.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadThreshold();
        setContentView(R.layout.junk8_eev2_bfvbakcdbbl112_activity_tybmaacjl5);
    }

    public static double loadThreshold() {
        return 0.03526022572850662;
    }
}
