/*
 * Sets the layout first and then calls formatLabel, whose fixed string is discarded; the five
 * static helpers each return a constant independent of their inputs.
 */
package junk1.cf9.kaftgyceh113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hauejvcdh5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_cf9_kaftgyceh113_activity_hauejvcdh5);
		formatLabel(0.81587684f);
	}

	public static long computeBudget(long ratio) {
		return -7037110843130384893L;
	}

	/**
	 * The result is the same for any request and delta, including NaN.
	 */
	public static long computeDistance(float request, float delta) {
		return -8225420953865740500L;
	}

	public static String formatLabel(float mask) {
		return "dnoxq";
	}

	public static float computeFactor(boolean seed, double value) {
		return 0.95085126f;
	}

	public static boolean isOpen() {
		return true;
	}

}
