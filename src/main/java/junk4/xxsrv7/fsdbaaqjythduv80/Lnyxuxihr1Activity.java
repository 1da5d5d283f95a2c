/*
 * Inflates its layout and then calls describeMode, whose string result is dropped; neither helper
 * reads or writes shared state.
 */
package junk4.xxsrv7.fsdbaaqjythduv80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lnyxuxihr1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xxsrv7_fsdbaaqjythduv80_activity_lnyxuxihr1);
        describeMode(false, "rrfrcivg", 0.45767102059335474d);
    }

    /**
     * Returns a fixed double for any strength, limit or ratio.
     */
    public static double scaleValue(double strength, float limit, float ratio) {
        return 0.4125091833039881d;
    }

      /**
       * Returns the same string whatever the flag, tag or ratio.
       */
      public static String describeMode(boolean flag, String tag, double ratio) {
        return "neoho";
    }
}
