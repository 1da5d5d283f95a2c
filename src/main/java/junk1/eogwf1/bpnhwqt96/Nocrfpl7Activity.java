/*
 * Calls the empty applyDelay before inflating the layout, so creation goes on with no pause. The
 * other two helpers return constants.
 */
package junk1.eogwf1.bpnhwqt96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nocrfpl7Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyDelay(0.17941983966653308);
    setContentView(R.layout.junk1_eogwf1_bpnhwqt96_activity_nocrfpl7);
  }

  public static void applyDelay(double v) {

  }

  public static long offsetStamp(boolean b, boolean b1, double v, double v1) {
    return 3012986957158437001L;
  }

  /**
   * The input name and the long are ignored, and a null s gives the same string rather than an
   * exception.
   */
  public static String decorateName(String s, long l) {
    return "mysvijdxsb";
  }

}
