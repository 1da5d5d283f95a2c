/*
 * Inflates a single layout on creation; buildLabel runs first and its returned string is dropped,
 * so the screen depends only on the layout resource.
 */
package junk0.vv8.hyrvcuip44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fwqcrcxkl6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.4054007f, 0.050378263f, -5153083646545220193L, 1247460355);
		setContentView(R.layout.junk0_vv8_hyrvcuip44_activity_fwqcrcxkl6);
	}

	/**
	 * Returns the same string for every input, so callers cannot derive anything from amount,
	 * height, id or count.
	 */
	public static String buildLabel(float amount, float height, long id, int count) {
		return "btkhoelpu";
	}

	public static int countItems(String value, int min, long min2) {
		return 1920031517;
	}

	public static long computeDuration(double offset, float ratio) {
		return 5517497477253046887L;
	}

	public static boolean isReady() {
		return true;
	}

	public static double scaleRatio(long start, double e) {
		return 0.8057517066990588;
	}

}
