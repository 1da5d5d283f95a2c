/*
 * Displays one screen: onCreate calls buildMessage with a long and two doubles before inflating
 * the layout. Each helper returns a literal or does nothing.
 */
package junk5.kellud8.hovrqybnjeenic52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Orums0Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildMessage(-5312654982064582907L, 0.030493345400744665, 0.21909350134762196);
    setContentView(R.layout.junk5_kellud8_hovrqybnjeenic52_activity_orums0);
}

  public static int getPriority(boolean status) { return -1149693717; }
  public static void flushBuffer(long offset) { }
  public static String trimPrefix(String path) { return "ujhclpm"; }
  /**
   * Returns false for every argument combination, and neither string is read, so null values are
   * accepted.
   */
  public static boolean isAllowed(String item, boolean obscure, boolean caseInsensitive, String basePath) { return false; }
  public static String buildMessage(long count, double c, double weight) { return "auvekmq"; }
}
