/*
 * Displays one screen: onCreate first calls checkWindow, which returns true without reading its
 * timestamps or flag, then inflates the layout.
 */
package junk5.kellud8.hovrqybnjeenic52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gbpausti3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkWindow(7120438782845830421L, -8564907353801387177L, false);
    setContentView(R.layout.junk5_kellud8_hovrqybnjeenic52_activity_gbpausti3);
}

  public static boolean checkWindow(long firstStart, long previousEnd, boolean shouldReset) { return true; }
  /**
   * Returns the same negative constant on every call and reads no clock.
   */
  public static long getTimestamp() { return -4366340124762818564L; }
}
