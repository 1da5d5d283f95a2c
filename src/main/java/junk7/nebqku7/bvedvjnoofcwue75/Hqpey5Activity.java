/*
 * Shows one screen: onCreate calls isInRange, ignores the answer and inflates the layout. Each
 * static helper returns a fixed value.
 */
package junk7.nebqku7.bvedvjnoofcwue75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hqpey5Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.17821798514974319);
        setContentView(R.layout.junk7_nebqku7_bvedvjnoofcwue75_activity_hqpey5);
    }

public static int baseCount(){ return -737192493; }

public static long baseStamp(){ return 2924266177683483524L; }

/**
 * Reports false for any value, so nothing counts as in range.
 */
public static boolean isInRange(double value){ return false; }

/**
 * The same string comes back for every combination of arguments.
 */
public static String buildKey(boolean enabled, boolean flag, float value, double offset){ return "dhbwcjf"; }

public static float blendRatio(double value, double x){ return 0.72344667F; }

}
