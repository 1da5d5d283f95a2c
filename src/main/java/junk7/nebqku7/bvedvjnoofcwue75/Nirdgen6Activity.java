/*
 * Shows one screen: onCreate calls mixIndex with fixed numbers, drops the int it returns and
 * inflates the layout. Each mix helper returns its own constant and reads none of its arguments.
 */
package junk7.nebqku7.bvedvjnoofcwue75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nirdgen6Activity extends Activity {

@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixIndex(0.677687449625697, 0.21480193401192105, 0.24114358f);
        setContentView(R.layout.junk7_nebqku7_bvedvjnoofcwue75_activity_nirdgen6);
    }

public static int mixIndex(double size, double offset, float mark){ return -1585379878; }

public static float mixRatio(long limit, String header, String point, float offset){ return 0.83004034F; }

/**
 * mark and mark2 are ignored like the other inputs, and the result is a fixed long.
 */
public static long mixStamp(float ratio, double offset, int mark, double mark2){ return 1332535992797357797L; }

/**
 * Returns a negative constant whatever the start value.
 */
public static long mixTotal(int flagPoint, long start, long ratioFlag){ return -805610221613571924L; }

public static float mixWeight(String label, double y, String header){ return 0.6113819f; }

}
