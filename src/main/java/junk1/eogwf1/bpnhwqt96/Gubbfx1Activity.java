/*
 * On creation it calls isAllowed, whose false result is not checked, then inflates the layout.
 * spanDuration returns one fixed long.
 */
package junk1.eogwf1.bpnhwqt96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gubbfx1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isAllowed(0.16783816F, "eqcptjlrfq");
    setContentView(R.layout.junk1_eogwf1_bpnhwqt96_activity_gubbfx1);
  }

  public static long spanDuration(int i, int i1, float v, float v1) {
    return -4633788612268507664L;
  }

  /**
   * False for any float and any string, null included.
   */
  public static boolean isAllowed(float v, String s) {
    return false;
  }

}
