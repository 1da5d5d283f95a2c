/*
 * Calls matchesRange during creation, ignores its boolean, then shows a fixed layout; the other
 * helper is static and needs no setup.
 */
package junk4.xxsrv7.fsdbaaqjythduv80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ltixqjpc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesRange(0.06548482f, 0.1135925128387506d, -7643259847113535165L);
        setContentView(R.layout.junk4_xxsrv7_fsdbaaqjythduv80_activity_ltixqjpc7);
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isEnabled(float cap, int token, int width, boolean flag) {
        return false;
    }

      /**
       * Returns false for any gain, seed or window, so the check made in onCreate never passes.
       */
      public static boolean matchesRange(float gain, double seed, long window) {
        return false;
    }
}
