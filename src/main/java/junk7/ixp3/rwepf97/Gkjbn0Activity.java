/*
 * Shows one screen: onCreate calls isAllowed, ignores its answer and inflates the layout. Every
 * static helper returns a fixed value.
 */
package junk7.ixp3.rwepf97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gkjbn0Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(0.6376730046014628);
        setContentView(R.layout.junk7_ixp3_rwepf97_activity_gkjbn0);
    }

public static float readRate(String header, boolean first, boolean second){ return 0.31548053f; }

/**
 * The result does not depend on y or flagStatus.
 */
public static float readOffset(int y, double flagStatus){ return 0.17365152f; }

public static float readBase(){ return 0.623679f; }

public static int lookupCode(double volume, String key){ return 881645237; }

/**
 * Reports false for any threshold, so the call in onCreate has no visible effect.
 */
public static boolean isAllowed(double threshold){ return false; }

}
