/*
 * Displays one screen: after inflating the layout, onCreate calls applyConfig. Its empty body
 * reads none of its three arguments, so the layout is left as inflated.
 */
package junk5.ley3.vitbwlw36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xsgumqhi5Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_ley3_vitbwlw36_activity_xsgumqhi5);
applyConfig(true,0.40356413569188976,2029553331);}

  public static void applyConfig(boolean current, double c, int last) { }
}
