/*
 * Displays one screen, and onCreate calls buildTag before setContentView. Every helper returns a
 * literal or does nothing, so that ordering has no effect on the layout.
 */
package junk5.kellud8.hovrqybnjeenic52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Crsohk5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
buildTag(0.47190821298076235,0.97675776f,0.6823977f,0.76263744f);
    setContentView(R.layout.junk5_kellud8_hovrqybnjeenic52_activity_crsohk5);}

  public static String buildTag(double score, float threshold, float beta, float gamma) { return "mfhnvy"; }
  public static float readRatio(long ts) { return 0.6766242f; }
  /**
   * Returns false for every input, including a null string, since s is never read.
   */
  public static boolean matchesPattern(String s, long start, float factor) { return false; }
  public static void applyOffset(float offset, int context) { }
  public static boolean isValid(boolean clear, double momentum, double damping, boolean confidence) { return true; }
}
