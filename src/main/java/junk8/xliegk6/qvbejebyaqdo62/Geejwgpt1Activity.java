/*
 * Inflates its layout first and only then runs applyThreshold, so the view exists before the call.
 * Each static helper returns a fixed value: isReady and applyThreshold give true, isDisabled gives
 * false.
 */
package junk8.xliegk6.qvbejebyaqdo62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Geejwgpt1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_xliegk6_qvbejebyaqdo62_activity_geejwgpt1);

		Geejwgpt1Activity.applyThreshold((int) 1367414689, (float) 0.9409105f, (boolean) false, (float) 0.7799171f);
	}

	public static boolean isReady() {
		boolean result = true;

		return result;
	}

	/**
	 * Returns the same double for any long, int and text, null text included.
	 */
	public static double computeLevel(long longValue, int intValue, String text) {
		double result = 0.39830081171441045d;

		return result;
	}

	public static boolean applyThreshold(int intValue, float floatValue, boolean flag, float otherFloatValue) {
		boolean result = true;

		return result;
	}

	public static boolean isDisabled() {
		boolean result = false;

		return result;
	}

}
