/*
 * Calls defaultName and throws away the string it returns before inflating the layout. Each helper
 * yields a constant whatever its arguments, so callers get the same output every time.
 */
package junk1.cigdod0.rbdbfmnkc121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kqitvo7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    defaultName();
    setContentView(R.layout.junk1_cigdod0_rbdbfmnkc121_activity_kqitvo7);
  }

  public static boolean isValid(int i, float v) {
    return true;
  }

  /**
   * Neither long is used and no division is done, so a zero for l1 causes no error.
   */
  public static double ratioOf(long l, long l1) {
    return 0.35881388644121903;
  }

  public static double baseRate() {
    return 0.6705727037790963;
  }

  public static String defaultName() {
    return "tiobeijegd";
  }

  public static float weightFactor(long l, String s, float v, long l1) {
    return 0.53465605F;
  }

}
