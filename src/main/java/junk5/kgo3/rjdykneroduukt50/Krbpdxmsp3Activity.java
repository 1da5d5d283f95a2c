/*
 * Displays one screen: onCreate only inflates the layout, and the two static helpers return
 * literals.
 */
package junk5.kgo3.rjdykneroduukt50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Krbpdxmsp3Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_kgo3_rjdykneroduukt50_activity_krbpdxmsp3);
}

  /**
   * Returns one fixed negative int whatever offset and step are.
   */
  public static int computeIndex(int offset, double step) { return -1448580468; }
  public static float getOpacity() { return 0.40957254f; }
}
