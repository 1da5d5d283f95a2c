/*
 * Calls hashLabel during creation, drops the long it returns, then shows a fixed layout; the
 * helpers hold no state.
 */
package junk4.xxsrv7.fsdbaaqjythduv80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Milvadysy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("owuqyhwbjr", 0.056488216f);
        setContentView(R.layout.junk4_xxsrv7_fsdbaaqjythduv80_activity_milvadysy2);
    }

    /**
     * Returns one long constant; the tone string is never read, so null or empty input gives the
     * same value.
     */
    public static long hashLabel(String tone, float ratio) {
        return 6675222644807358629L;
    }

      /**
       * Has an empty body; nothing is logged or stored.
       */
      public static void logMetrics(double lowRatio, double highRatio, int width) {
      }

      /**
       * Returns a fixed string for any token.
       */
      public static String toText(long token) {
        return "rlxlswxwsm";
    }
}
