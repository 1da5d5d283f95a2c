/*
 * Shows one screen: onCreate calls buildTitle, discards the string and inflates the layout. Each
 * helper returns a fixed value.
 */
package junk7.ixp3.rwepf97;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Sqyvf5Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.junk7_ixp3_rwepf97_activity_sqyvf5);
    }

public static String buildTitle(){ return "lsajrrlexd"; }

/**
 * Returns the same value whatever the flag, count or point.
 */
public static float measureSize(boolean enabled, int count, String point){ return 0.57878363f; }

/**
 * Reports true for any flag.
 */
public static boolean isVisible(boolean flag){ return true; }

public static float estimateRatio(String point, double rate){ return 0.57557786f; }

}
