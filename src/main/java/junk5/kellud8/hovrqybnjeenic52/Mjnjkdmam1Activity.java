/*
 * Displays one screen: onCreate only calls the superclass and inflates the layout. The static
 * helpers each return a literal or do nothing, whatever their arguments.
 */
package junk5.kellud8.hovrqybnjeenic52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mjnjkdmam1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_kellud8_hovrqybnjeenic52_activity_mjnjkdmam1);
}

  public static double getThreshold(boolean value) { return 0.946784057144033; }
  /**
   * Returns one fixed long for every input, and p is never read, so a null p cannot cause an
   * exception here.
   */
  public static long computeChecksum(String p, boolean dynamic, double step, float pos) { return -9169470372461759551L; }
  public static void clearLevel(double level) { }
  public static float getScale() { return 0.42805552f; }
}
