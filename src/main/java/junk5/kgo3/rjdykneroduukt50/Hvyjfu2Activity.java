/*
 * Displays one screen: after inflating the layout, onCreate calls getRate, which always returns
 * the same float literal and keeps no state.
 */
package junk5.kgo3.rjdykneroduukt50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hvyjfu2Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_kgo3_rjdykneroduukt50_activity_hvyjfu2);
getRate();}

  public static float getRate() { return 0.67917925f; }
}
