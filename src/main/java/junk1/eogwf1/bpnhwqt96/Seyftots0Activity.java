/*
 * Calls tallyCount with fixed arguments, keeps nothing it returns, then inflates this screen's
 * layout. mixLevel returns a constant float.
 */
package junk1.eogwf1.bpnhwqt96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Seyftots0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tallyCount(1020039216, true, 3215094578401841175L);
    setContentView(R.layout.junk1_eogwf1_bpnhwqt96_activity_seyftots0);
  }

  /**
   * Nothing is summed or stored between calls, and the same long is returned on every call.
   */
  public static long tallyCount(int i, boolean b, long l) {
    return 8869814075685619739L;
  }

  public static float mixLevel(float v, String s, String s1) {
    return 0.89672136F;
  }

}
