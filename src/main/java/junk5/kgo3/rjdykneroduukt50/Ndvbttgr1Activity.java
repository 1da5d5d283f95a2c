/*
 * Displays one screen: onCreate calls getWeight before setContentView. Because getWeight just
 * returns a float literal, swapping that order would change nothing.
 */
package junk5.kgo3.rjdykneroduukt50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ndvbttgr1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWeight();
    setContentView(R.layout.junk5_kgo3_rjdykneroduukt50_activity_ndvbttgr1);
}

  public static float getWeight() { return 0.872388f; }
}
