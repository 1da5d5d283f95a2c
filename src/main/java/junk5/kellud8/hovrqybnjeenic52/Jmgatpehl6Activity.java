/*
 * Displays one screen: onCreate calls setBounds with two negative ints and then inflates the
 * layout.
 */
package junk5.kellud8.hovrqybnjeenic52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jmgatpehl6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setBounds(-1975569795, -1241947173);
    setContentView(R.layout.junk5_kellud8_hovrqybnjeenic52_activity_jmgatpehl6);
}

  public static double toFraction(long score) { return 0.08712051031760115; }
  public static double computeWeight(double input, String baseRate, String log, int end) { return 0.27168834993355384; }
  /**
   * Empty body, so min and max are neither compared nor stored, and any pair is accepted.
   */
  public static void setBounds(int min, int max) { }
}
