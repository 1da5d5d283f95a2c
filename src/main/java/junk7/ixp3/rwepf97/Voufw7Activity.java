/*
 * Shows one screen: onCreate calls computeAverage with fixed arguments, discards the result and
 * inflates the layout.
 */
package junk7.ixp3.rwepf97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Voufw7Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(9101787562724893308L, 856501032, false, true);
        setContentView(R.layout.junk7_ixp3_rwepf97_activity_voufw7);
    }

/**
 * No averaging happens: the result is a constant regardless of the inputs.
 */
public static double computeAverage(long factor, int limit, boolean enabled, boolean flag){ return 0.9829204162943233; }

public static int limitCount(int base){ return 263390531; }

/**
 * Reports false for any limit.
 */
public static boolean isExpired(float limit){ return false; }

}
