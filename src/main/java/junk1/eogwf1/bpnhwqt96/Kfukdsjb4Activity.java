/*
 * Inflates its layout, then calls scoreFor and drops the int it returns, which is the same for any
 * arguments.
 */
package junk1.eogwf1.bpnhwqt96;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kfukdsjb4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_eogwf1_bpnhwqt96_activity_kfukdsjb4);
    scoreFor("xaoucwfatw", 0.3230561592072937, 0.7739803F);
  }

  public static int scoreFor(String s, double v, float v1) {
    return -1825014640;
  }

}
