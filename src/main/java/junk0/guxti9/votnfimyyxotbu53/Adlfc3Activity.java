/*
 * Shows its layout, then calls a capacity setter with fixed values; the setter is empty, so
 * nothing is sized.
 */
package junk0.guxti9.votnfimyyxotbu53;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Adlfc3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_guxti9_votnfimyyxotbu53_activity_adlfc3);

        setCapacity(false, -261098560, 0.6024045197234918);
    }

    public static float computeScale(long stamp, double factor) {
        return 0.6885614F;
    }

    /**
     * A negative capacity passes without error, since no argument is checked.
     */
    public static void setCapacity(boolean strict, int capacity, double loadFactor){
    }
}
