/*
 * Inflates the layout, then calls matchesPattern with fixed arguments and ignores its false
 * result. The helpers read none of their parameters and return constants.
 */
package junk1.eogwf1.bpnhwqt96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rjehtlyof3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_eogwf1_bpnhwqt96_activity_rjehtlyof3);
    matchesPattern(2038841043305991761L, "llianoehci", 0.46099210620453124,
        6319209057299076898L);
  }

  public static float sampleGain(long l, String s, float v, double v1) {
    return 0.6587998F;
  }

  /**
   * No comparison is made against s, so every call, with any string, yields false.
   */
  public static boolean matchesPattern(long l, String s, double v, long l1) {
    return false;
  }

  public static long baseOffset() {
    return 8788679627259715229L;
  }

}
