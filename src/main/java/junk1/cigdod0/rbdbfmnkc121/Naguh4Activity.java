/*
 * Calls adjustGain with a fixed float, ignores the result, then inflates its layout. resetCounters
 * has an empty body and the rest return constants.
 */
package junk1.cigdod0.rbdbfmnkc121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Naguh4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adjustGain(0.31226587F);
    setContentView(R.layout.junk1_cigdod0_rbdbfmnkc121_activity_naguh4);
  }

  public static float adjustGain(float v) {
    return 0.37564993F;
  }

  public static int pickIndex(int i, double v, long l) {
    return 853785058;
  }

  public static void resetCounters(float v, long l, long l1) {

  }

  public static float readLevel(long l, String s, int i) {
    return 0.92680186F;
  }

  /**
   * Returns false for every input, so no float, however large, counts as over the limit here.
   */
  public static boolean isOverLimit(float v) {
    return false;
  }

}
