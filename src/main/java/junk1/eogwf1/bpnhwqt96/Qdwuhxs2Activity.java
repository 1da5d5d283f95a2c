/*
 * Runs the empty reset method, then inflates its layout. The remaining helpers ignore their inputs
 * and return fixed numbers.
 */
package junk1.eogwf1.bpnhwqt96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qdwuhxs2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    reset();
    setContentView(R.layout.junk1_eogwf1_bpnhwqt96_activity_qdwuhxs2);
  }

  public static void reset() {

  }

  public static float blendValue(float v, float v1, double v2, double v3) {
    return 0.24139112F;
  }

  /**
   * Gives 1169814455 for any i, negative or out of range, so it bounds nothing.
   */
  public static int clampIndex(int i) {
    return 1169814455;
  }

  public static int maxSlots() {
    return -777443702;
  }

}
