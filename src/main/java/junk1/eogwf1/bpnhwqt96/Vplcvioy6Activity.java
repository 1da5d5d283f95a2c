/*
 * Calls scoreValue and drops its result before inflating the layout. recordEvent has an empty
 * body, so no event is kept, and the other helpers return constants.
 */
package junk1.eogwf1.bpnhwqt96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vplcvioy6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scoreValue(0.9499334784374457, 0.8909391F, -7343711851420937559L);
    setContentView(R.layout.junk1_eogwf1_bpnhwqt96_activity_vplcvioy6);
  }

  public static float scoreValue(double v, float v1, long l) {
    return 0.8477039F;
  }

  /**
   * The float and both ints are ignored, and every call returns the same short string.
   */
  public static String describeState(float v, int i, int i1) {
    return "qoikbn";
  }

  public static void recordEvent(long l, int i) {

  }

  public static float computeGain(float v, boolean b, int i, double v1) {
    return 0.42721462F;
  }

}
