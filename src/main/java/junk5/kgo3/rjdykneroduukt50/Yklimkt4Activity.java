/*
 * Displays one screen: onCreate calls computeDeadline and then inflates the layout. Both helpers
 * return literals without reading their parameters.
 */
package junk5.kgo3.rjdykneroduukt50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yklimkt4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeDeadline(0.13220255781858326, -1173170819, "sispmg", -1645109562084288820L);
    setContentView(R.layout.junk5_kgo3_rjdykneroduukt50_activity_yklimkt4);
}

  /**
   * No arithmetic on base or factor happens, so large inputs cannot overflow the result.
   */
  public static long computeDeadline(double factor, int threshold, String prefix, long base) { return -6329710313228574064L; }
  public static boolean isActive(long index, boolean interval) { return false; }
}
