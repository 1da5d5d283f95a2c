/*
 * Displays one screen whose onCreate inflates its layout and then calls scaleValue. Both static
 * helpers return a constant whatever their input, so the call's arguments have no effect.
 */
package junk5.kellud8.hovrqybnjeenic52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bywcyb4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_kellud8_hovrqybnjeenic52_activity_bywcyb4);
scaleValue(0.5834815316618968,true,true,"xictku");}

  public static String formatLabel(float level, double scale) { return "eky"; }
  public static float scaleValue(double factor, boolean active, boolean baseStatus, String tag) { return 0.09307033f; }
}
