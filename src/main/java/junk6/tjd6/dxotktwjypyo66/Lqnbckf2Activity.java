/*
 * Displays one layout-backed screen; its static helpers ignore every argument and hand back
 * constants, so callers get the same result for any input.
 */
package junk6.tjd6.dxotktwjypyo66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lqnbckf2Activity extends Activity {
	public static float adjustRatio(boolean enabled, float weight) { return 0.5517551F; }
	public static long toMillis(double ratio) { return -1099967097258098955L; }
	public static boolean isInRange(double ceiling, double power, float baseline, float drop) { return true; }
	public static String formatLabel(boolean caps, double amount) { return "lhlx"; }
	public static void reset() {}
	@Override
	public void onCreate(Bundle icicle) {
		// Superclass setup must run before the view is set.
		super.onCreate(icicle);
		formatLabel(false, 0.3770931514200718);
		setContentView(R.layout.junk6_tjd6_dxotktwjypyo66_activity_lqnbckf2);
	}
}
