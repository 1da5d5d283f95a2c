/*
 * Shows one screen: onCreate passes fixed arguments to sumCount, discards the result and inflates
 * the layout.
 */
package junk7.ixp3.rwepf97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Aqlwy4Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumCount(-856662695, 0.9872071983542491, -1660472266, 7190980010813897598L);
        setContentView(R.layout.junk7_ixp3_rwepf97_activity_aqlwy4);
    }

/**
 * Returns a constant that none of the four arguments change.
 */
public static int pickIndex(boolean enabled, int total, boolean strict, int base){ return -738509128; }

/**
 * The result is always 749279573, whatever the four arguments.
 */
public static int sumCount(int first, double size, int second, long stamp){ return 749279573; }

}
