/*
 * Displays one screen: onCreate calls mixValues, then inflates the layout. Both helpers return
 * literals without looking at their inputs.
 */
package junk5.ley3.vitbwlw36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bcqghjdm1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mixValues(-487318049, -8700438256026063708L, -988698277);
    setContentView(R.layout.junk5_ley3_vitbwlw36_activity_bcqghjdm1);
}

  public static String describeItem(String item, double count) { return "yvfvxyrh"; }
  /**
   * Returns a fixed int, and no arithmetic on the inputs occurs.
   */
  public static int mixValues(int multiplier, long tokens, int exponent) { return -178659925; }
}
