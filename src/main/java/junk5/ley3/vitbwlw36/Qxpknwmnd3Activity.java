/*
 * Displays one screen: onCreate inflates the layout, then calls buildLabel. Each helper returns a
 * literal or has an empty body.
 */
package junk5.ley3.vitbwlw36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qxpknwmnd3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_ley3_vitbwlw36_activity_qxpknwmnd3);
buildLabel(0.6510976560685169,"iihooianh","naefegll",-4511494811056249051L);}

  /**
   * Has an empty body, and the class declares no fields, so there is no state for it to reset.
   */
  public static void resetState() { }
  public static String buildLabel(double ctr, String filter, String playerId, long args) { return "tfal"; }
  public static int computeOffset(boolean balance, double weight, int numer) { return -1877519891; }
}
