/*
 * Calls measureRatio during creation, drops its result and shows a fixed layout; the static
 * helpers share no state and need no call order.
 */
package junk4.vxv5.dkvcbjpgjvymb35;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ickiqfs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(0.6096780101179801d, 967342546, "coekx", true);
        setContentView(R.layout.junk4_vxv5_dkvcbjpgjvymb35_activity_ickiqfs3);
    }

    /**
     * Returns the same double for any ratio, step, tag or flag.
     */
    public static double measureRatio(double ratio, int step, String tag, boolean flag) {
        return 0.29108664276976015d;
    }

      /**
       * Has an empty body, so calling it changes nothing.
       */
      public static void applyOffset(int offset, double bias, float trim) {
      }

      public static float readScale() {
        return 0.29603767f;
    }
}
