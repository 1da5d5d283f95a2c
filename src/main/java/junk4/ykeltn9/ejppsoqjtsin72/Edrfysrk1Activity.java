/*
 * Calls pickGain during creation and drops its value before inflating a fixed layout; the five
 * static helpers keep no fields, so none of them affects another.
 */
package junk4.ykeltn9.ejppsoqjtsin72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Edrfysrk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickGain(true, 0.08824434379215518d, false);
        setContentView(R.layout.junk4_ykeltn9_ejppsoqjtsin72_activity_edrfysrk1);
    }

    /**
     * Returns one long constant, ignoring tick, tone and scope.
     */
    public static long mixSeed(long tick, String tone, long scope) {
        return -254625400397059327L;
    }

      /**
       * Has an empty body; no state is reset.
       */
      public static void resetState(boolean flag, double count) {
      }

      /**
       * Returns the same float for every flag, strength and polarity.
       */
      public static float pickGain(boolean flag, double strength, boolean polarity) {
        return 0.9730356f;
    }

      /**
       * Returns a fixed float even when remaining is zero, because no division takes place.
       */
      public static float ratioOf(long total, long remaining) {
        return 0.34714353f;
    }

      /**
       * Returns one double whatever limit and floor are, even when floor exceeds limit.
       */
      public static double clampValue(double limit, double floor) {
        return 0.6322047534896089d;
    }
}
