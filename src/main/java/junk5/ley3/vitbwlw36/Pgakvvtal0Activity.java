/*
 * Displays one screen: onCreate calls getAlpha, then inflates the layout.
 */
package junk5.ley3.vitbwlw36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pgakvvtal0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAlpha();
    setContentView(R.layout.junk5_ley3_vitbwlw36_activity_pgakvvtal0);
}

  /**
   * Empty body, so none of the four arguments is recorded and calling it leaves no trace.
   */
  public static void logEvent(String buffer, float status, long balance, long penalty) { }
  public static float getAlpha() { return 0.28595155f; }
}
