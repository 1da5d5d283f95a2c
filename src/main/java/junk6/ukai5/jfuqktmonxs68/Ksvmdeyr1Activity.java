/*
 * Presents a single screen from its layout resource; the five static helpers each return a fixed
 * number or string and never read their parameters.
 */
package junk6.ukai5.jfuqktmonxs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ksvmdeyr1Activity extends Activity {
	public static float scoreValue(double count, String source, float power, long fingerprint) { return 0.65468585F; }
	public static String buildKey(boolean tmp, double multiplier) { return "dlcbxa"; }
	public static int mapIndex(int category) { return 1292312531; }
	public static int countMatches(String label, long weight, boolean enabled, float priority) { return 57054492; }
	public static int pickPriority() { return -1535834732; }
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Invoked ahead of setContentView; the key it builds is the same for any arguments.
		buildKey(false, 0.09124937056639593);
		setContentView(R.layout.junk6_ukai5_jfuqktmonxs68_activity_ksvmdeyr1);
	}
}
