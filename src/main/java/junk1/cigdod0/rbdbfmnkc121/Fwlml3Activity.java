/*
 * On creation it calls computeHash with fixed arguments, drops the result and inflates this
 * screen's layout. The remaining helpers return constants.
 */
package junk1.cigdod0.rbdbfmnkc121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fwlml3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeHash(1068077166, "tkbjvwcbe");
    setContentView(R.layout.junk1_cigdod0_rbdbfmnkc121_activity_fwlml3);
  }

  /**
   * Neither i nor s is read, so the result is the same long for any input, a null string included.
   */
  public static long computeHash(int i, String s) {
    return 2202792399347268046L;
  }

  public static long lengthInMillis(double v, boolean b, float v1, boolean b1) {
    return 4464695372509660608L;
  }

  public static String labelText(String s, double v, boolean b, float v1) {
    return "heyeskukw";
  }

  public static int countItems() {
    return -1810072140;
  }

}
