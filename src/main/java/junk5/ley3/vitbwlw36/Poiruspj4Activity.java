/*
 * Displays one screen: onCreate calls compareNames on two string literals, then inflates the
 * layout.
 */
package junk5.ley3.vitbwlw36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Poiruspj4Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    compareNames("nlkbth", "stycmcder");
    setContentView(R.layout.junk5_ley3_vitbwlw36_activity_poiruspj4);
}

  /**
   * Returns the same negative int for any pair of strings, equal or not.
   */
  public static int compareNames(String story, String sampleName) { return -818711501; }
}
