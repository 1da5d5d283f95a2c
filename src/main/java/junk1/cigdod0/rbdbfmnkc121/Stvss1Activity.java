/*
 * Inflates the layout first and only afterwards calls applyBias, whose result is dropped. Each
 * static helper either does nothing or returns a fixed value.
 */
package junk1.cigdod0.rbdbfmnkc121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Stvss1Activity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_cigdod0_rbdbfmnkc121_activity_stvss1);
    applyBias(0.16333967F, 987312912);
  }

  public static void flushBuffer(float v) {

  }

  /**
   * Both longs and the float are ignored, and the same tag string comes back each time.
   */
  public static String buildTag(long l, long l1, float v) {
    return "tlfrfxpf";
  }

  public static float applyBias(float v, int i) {
    return 0.052850187F;
  }

  public static long sumTotal(boolean b, int i) {
    return 3121097485188074176L;
  }

}
