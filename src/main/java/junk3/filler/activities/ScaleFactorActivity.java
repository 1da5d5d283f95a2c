/*
 * Shows one layout on creation and calls neither static helper there; each returns a constant
 * regardless of its arguments, so scaleFactor and flagWeight give identical results for every
 * input.
 */
package junk3.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ScaleFactorActivity extends Activity {

    public static double scaleFactor(long count, float ratio, boolean flag, float offset) {
        return 0.8729122942040721;
    }

    public static float flagWeight(boolean first, boolean second) {
        return 0.62637794F;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.junk3_wtaibk2_bdramxewe0_activity_almqfhu4);
}
}
