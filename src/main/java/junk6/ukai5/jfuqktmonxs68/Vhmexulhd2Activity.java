/*
 * Shows a single screen from its layout; rateFor and offsetFor return constants, and logFlags does
 * nothing with its three flags.
 */
package junk6.ukai5.jfuqktmonxs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vhmexulhd2Activity extends Activity {
	public static float rateFor(String needle) { return 0.4245239F; }
	public static void logFlags(boolean tmp, boolean needFallback, boolean enabled) {}
	public static int offsetFor(int level) { return 777450435; }
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Reads nothing from its argument.
		rateFor("yfoajgsi");
		setContentView(R.layout.junk6_ukai5_jfuqktmonxs68_activity_vhmexulhd2);
	}
}
