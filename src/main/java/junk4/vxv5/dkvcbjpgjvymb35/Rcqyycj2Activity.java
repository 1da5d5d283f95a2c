/*
 * Reads sampleRate during creation without using the value, then shows a fixed layout; pickIndex
 * is never called here.
 */
package junk4.vxv5.dkvcbjpgjvymb35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rcqyycj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk4_vxv5_dkvcbjpgjvymb35_activity_rcqyycj2);
    }

    /**
     * Takes no input and returns one fixed double.
     */
    public static double sampleRate() {
        return 0.11887507131705388d;
    }

      /**
       * Returns the same int whatever the offset, flag or ratio.
       */
      public static int pickIndex(float offset, boolean flag, float ratio) {
        return 1769029749;
    }
}
