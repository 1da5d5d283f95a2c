/*
 * Displays one screen: onCreate calls isReady with a string and an int, then inflates the layout.
 */
package junk5.kgo3.rjdykneroduukt50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qrevco0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady("lqatov", -1272759144);
    setContentView(R.layout.junk5_kgo3_rjdykneroduukt50_activity_qrevco0);
}

  public static double parseScore(String delta, int scale, String value) { return 0.8283743901094857; }
  /**
   * Returns false for any alpha and max, so a false result says nothing about them.
   */
  public static boolean isReady(String alpha, int max) { return false; }
}
