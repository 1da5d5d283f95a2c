/*
 * Displays one screen: onCreate inflates the layout first and then calls lookupId with a string.
 */
package junk5.ley3.vitbwlw36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ctjenmhp2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_ley3_vitbwlw36_activity_ctjenmhp2);
lookupId("rkljph");}

  public static boolean hasEntry(String id) { return false; }
  /**
   * Returns one fixed long for any magnitude string, null or empty included, since the argument is
   * never read.
   */
  public static long lookupId(String magnitude) { return 4810496995963057181L; }
  public static double parseRatio(String ack) { return 0.22431262175534183; }
}
