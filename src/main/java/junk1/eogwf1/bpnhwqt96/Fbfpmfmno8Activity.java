/*
 * Calls scaleLevel and discards its float before inflating this screen's layout. Both helpers
 * return fixed floats.
 */
package junk1.eogwf1.bpnhwqt96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fbfpmfmno8Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleLevel(0.6035603257726109, 0.33834022F);
    setContentView(R.layout.junk1_eogwf1_bpnhwqt96_activity_fbfpmfmno8);
  }

  public static float baseLevel() {
    return 0.25865614F;
  }

  /**
   * The result does not depend on v or v1, so any scale gives 0.083759904F.
   */
  public static float scaleLevel(double v, float v1) {
    return 0.083759904F;
  }

}
