/*
 * Passes two doubles to recordPair during creation and then shows a fixed layout; the other static
 * helpers each return a constant and share no state with recordPair.
 */
package junk4.xxsrv7.fsdbaaqjythduv80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dcmwjlqwm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordPair(0.4273559766427599d, 0.012913368078886878d);
        setContentView(R.layout.junk4_xxsrv7_fsdbaaqjythduv80_activity_dcmwjlqwm0);
    }

    /**
     * Returns false on every call.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Returns one long constant, ignoring all four inputs.
     */
    public static long deriveKey(double topRatio, int depth, double seed, int bias) {
        return 9188517963423808288L;
    }

      /**
       * Has an empty body, so the pair passed from onCreate is not kept anywhere.
       */
      public static void recordPair(double lowRatio, double highRatio) {
      }

      public static int countFlags(boolean flag, long count) {
        return -1418558980;
    }
}
