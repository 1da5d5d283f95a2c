/*
 * Calls notifyLevel during creation and then shows a fixed layout; the static helpers return
 * constants and share no state, so any call order gives the same results.
 */
package junk4.xxsrv7.fsdbaaqjythduv80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xhfco6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyLevel(0.4665314366095834d);
        setContentView(R.layout.junk4_xxsrv7_fsdbaaqjythduv80_activity_xhfco6);
    }

    /**
     * Returns a fixed float, ignoring both arguments.
     */
    public static float blendRatio(float ratio, float weight) {
        return 0.11292189f;
    }

      /**
       * Has an empty body, so the value passed from onCreate has no effect.
       */
      public static void notifyLevel(double count) {
      }

      /**
       * Returns the same double for any label, token or flag.
       */
      public static double weighValue(String label, float token, boolean flag) {
        return 0.3991276863300811d;
    }

      public static String tagFor(boolean flag) {
        return "chaotl";
    }
}
