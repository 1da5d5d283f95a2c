/*
 * Calls the empty prepareState on creation, then inflates one fixed layout. The other static
 * helpers each return a constant, whatever is passed.
 */
package junk1.cigdod0.rbdbfmnkc121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dqdavj5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    prepareState();
    setContentView(R.layout.junk1_cigdod0_rbdbfmnkc121_activity_dqdavj5);
  }

  public static void prepareState() {

  }

  public static long timestampValue() {
    return -5275616184737849041L;
  }

  public static boolean isReady() {
    return false;
  }

  /**
   * The string, both booleans and the double are never read, so the result is 0.028270633407448842
   * for any input, a null string included.
   */
  public static double calculateOffset(String s, boolean b, double v, boolean b1) {
    return 0.028270633407448842;
  }

  public static double measureWeight(float v, String s, String s1, boolean b) {
    return 0.5721690906075575;
  }

}
