/*
 * Shows one screen from its layout; its static helpers ignore their inputs, so matchesRange is
 * always true and computeStamp is constant.
 */
package junk6.ukai5.jfuqktmonxs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dileigx3Activity extends Activity {
	public static int defaultCount() { return 1110902441; }
	public static boolean matchesRange(String input, float ceiling, float ratio, boolean tmp) { return true; }
	public static long computeStamp(String divisor, String level, float threshold) { return -145884299510347483L; }
	public static void applyFlag(boolean code) {}
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Called before the layout is set; it reads no argument and alters no state.
		matchesRange("rtul", 0.032432854F, 0.084400296F, true);
		setContentView(R.layout.junk6_ukai5_jfuqktmonxs68_activity_dileigx3);
	}
}
