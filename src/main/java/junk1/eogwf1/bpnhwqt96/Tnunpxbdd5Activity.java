/*
 * Inflates one layout on creation and does nothing else. estimateRatio is not called from onCreate
 * and returns a fixed float for any inputs.
 */
package junk1.eogwf1.bpnhwqt96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tnunpxbdd5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_eogwf1_bpnhwqt96_activity_tnunpxbdd5);
  }

  public static float estimateRatio(int i, int i1, double v) {
    return 0.13496661F;
  }

}
