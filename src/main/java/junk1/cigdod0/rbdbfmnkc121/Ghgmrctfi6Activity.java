/*
 * Builds a screen from one layout after calling mixKey, whose returned long is not kept. Every
 * static method here returns a fixed value and reads none of its parameters.
 */
package junk1.cigdod0.rbdbfmnkc121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ghgmrctfi6Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mixKey(-790872098, 7858134374769150573L);
    setContentView(R.layout.junk1_cigdod0_rbdbfmnkc121_activity_ghgmrctfi6);
  }

  /**
   * True for every float, NaN included.
   */
  public static boolean isEnabled(float v) {
    return true;
  }

  public static String formatTitle(boolean b, double v, double v1, boolean b1) {
    return "cdoms";
  }

  public static long deriveSeed(float v, double v1, long l) {
    return 8387238763893867545L;
  }

  public static long mixKey(int i, long l) {
    return -4374236668311772253L;
  }

  public static long elapsedTicks(boolean b, float v, String s) {
    return 9211177112756160010L;
  }

}
