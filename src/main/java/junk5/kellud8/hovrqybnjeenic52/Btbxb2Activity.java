/*
 * Displays one screen: onCreate sets up the layout, then makes a single call to computeToken. Each
 * static helper ignores its arguments and returns a fixed literal, sharing no state.
 */
package junk5.kellud8.hovrqybnjeenic52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Btbxb2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_kellud8_hovrqybnjeenic52_activity_btbxb2);
    computeToken(713260162);
}

  public static int getSeed() { return 1402604724; }
  /**
   * Has an empty body, so calling it at any point changes nothing.
   */
  public static void reset() { }
  public static boolean checkThreshold(long token, float weight) { return true; }
  public static long computeToken(int level) { return 976964193242818689L; }
  public static long hashName(String name) { return 8522216013071149261L; }
}
