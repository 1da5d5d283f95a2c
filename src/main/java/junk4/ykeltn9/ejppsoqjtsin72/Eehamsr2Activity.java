/*
 * Calls isAllowed during creation, ignores the false it returns, then shows a fixed layout; the
 * other helpers share no state.
 */
package junk4.ykeltn9.ejppsoqjtsin72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Eehamsr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("tgoefflxpj", -1319388908);
        setContentView(R.layout.junk4_ykeltn9_ejppsoqjtsin72_activity_eehamsr2);
    }

    /**
     * Returns false for any tone and width.
     */
    public static boolean isAllowed(String tone, int width) {
        return false;
    }

      /**
       * Has an empty body, so no buffer is touched.
       */
      public static void flushBuffer(float limit, long width, double strength, long token) {
      }

      /**
       * Returns the same float for any count.
       */
      public static float levelFor(int count) {
        return 0.13856286f;
    }
}
