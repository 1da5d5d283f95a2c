/*
 * Passes a ratio, tag and flag to storeEntry during creation and then shows a fixed layout; none
 * of the helpers keeps fields, so nothing stored there is visible to scoreEntry, weightFor,
 * titleFor or stampFor.
 */
package junk4.ykeltn9.ejppsoqjtsin72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Msartogje4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeEntry(0.8192624335471527d, "psga", true);
        setContentView(R.layout.junk4_ykeltn9_ejppsoqjtsin72_activity_msartogje4);
    }

      /**
       * Returns a fixed float, ignoring all four arguments.
       */
      public static float scoreEntry(double strength, String tone, float limit, int width) {
        return 0.29767263f;
    }

      /**
       * Has an empty body, so no entry is stored.
       */
      public static void storeEntry(double lowRatio, String tag, boolean flag) {
      }

      /**
       * Returns the same float whatever the four inputs are.
       */
      public static float weightFor(double strength, long total, float gain, boolean polarity) {
        return 0.23413664f;
    }

      /**
       * Returns a fixed string for any tick.
       */
      public static String titleFor(long tick) {
        return "osxr";
    }

    /**
     * Returns one long constant for either flag value.
     */
    public static long stampFor(boolean flag) {
        return -5629200335247347010L;
    }
}
