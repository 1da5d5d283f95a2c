/*
 * Inflates a fixed layout on creation after calling stepCount and discarding its result; both
 * helpers return literals.
 */
package junk8.vobvx7.ohxsqfxrpbwr40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nuaejeim2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepCount(true,0.9113517933597357,0.38116693f);
        setContentView(R.layout.junk8_vobvx7_ohxsqfxrpbwr40_activity_nuaejeim2);
    }

    /**
     * Returns 1009782845 for any distance and stride, including a zero stride.
     */
    public static int stepCount(boolean inclusive,double distance,float stride) {
        return 1009782845;
    }

    /**
     * Same value for either inverse flag and any input.
     */
    public static double ratioOf(boolean inverse,float value) {
        return 0.420306284788022;
    }
}
