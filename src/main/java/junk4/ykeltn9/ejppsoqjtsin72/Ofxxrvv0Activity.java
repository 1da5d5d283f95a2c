/*
 * Calls adjustCount during creation and drops its result before inflating a fixed layout; the
 * helpers keep no state between calls.
 */
package junk4.ykeltn9.ejppsoqjtsin72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ofxxrvv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustCount(107573404, false);
        setContentView(R.layout.junk4_ykeltn9_ejppsoqjtsin72_activity_ofxxrvv0);
    }

      /**
       * Returns one float constant for any lowRatio.
       */
      public static float convertScale(double lowRatio) {
        return 0.9157819f;
    }

      /**
       * Returns a fixed long regardless of tick.
       */
      public static long shiftTime(long tick) {
        return -3948153970842418098L;
    }

      /**
       * Has an empty body; nothing is emitted.
       */
      public static void emitTrace(long tick, String token) {
      }

    /**
     * Returns the same int for any count and flag.
     */
    public static int adjustCount(int count, boolean flag) {
        return -123608430;
    }
}
