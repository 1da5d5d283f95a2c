/*
 * Shows a single layout screen. On creation it calls seedValue, drops its fixed result, then
 * inflates the layout.
 */
package junk1.cigdod0.rbdbfmnkc121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bqkfgxbbp2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    seedValue();
    setContentView(R.layout.junk1_cigdod0_rbdbfmnkc121_activity_bqkfgxbbp2);
  }

  public static long seedValue() {
    return -391048105261565720L;
  }

  /**
   * Ignores both arguments and returns the same float on each call.
   */
  public static float scaleFactor(double v, double v1) {
    return 0.9229019F;
  }

}
