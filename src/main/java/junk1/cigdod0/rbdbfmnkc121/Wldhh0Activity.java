/*
 * Before inflating its layout it calls lookupCode with fixed arguments and keeps nothing. All four
 * helpers return constants, so none depends on state or input.
 */
package junk1.cigdod0.rbdbfmnkc121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wldhh0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lookupCode(-3345956081323426664L, "lkyhs", 0.4669079279845403, -299896293);
    setContentView(R.layout.junk1_cigdod0_rbdbfmnkc121_activity_wldhh0);
  }

  /**
   * Returns 0.5281718628641098 whatever b, v and v1 are, and the floats are not clamped at all.
   */
  public static double clampRatio(boolean b, float v, float v1) {
    return 0.5281718628641098;
  }

  public static int defaultCount() {
    return -1984082329;
  }

  public static int lookupCode(long l, String s, double v, int i) {
    return 1302362010;
  }

  public static int fetchLimit() {
    return 730700039;
  }

}
