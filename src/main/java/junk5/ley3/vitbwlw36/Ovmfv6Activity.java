/*
 * Displays one screen: onCreate calls getDelay with false before inflating the layout. All four
 * static helpers return literals without reading their parameters.
 */
package junk5.ley3.vitbwlw36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ovmfv6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getDelay(false);
    setContentView(R.layout.junk5_ley3_vitbwlw36_activity_ovmfv6);
}

  public static long computeStamp(String offset, double multiplier, float delta, double interval) { return -7702284853199567261L; }
  public static float getLevelFactor(long weightSum, double timeLimit, float score) { return 0.16538787f; }
  public static double estimateCost(long state, String histogram, double value, int context) { return 0.42794664803116433; }
  /**
   * The boolean is ignored, so getDelay(true) returns the same double as the false call made in
   * onCreate.
   */
  public static double getDelay(boolean delta) { return 0.22896535930724593; }
}
