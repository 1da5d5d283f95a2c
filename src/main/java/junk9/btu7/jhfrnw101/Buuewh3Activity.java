/*
 * Scores two ints, a float and a short label before inflating its layout. The static helpers each
 * return a fixed value and resetState does nothing, so calling them in any order changes no state.
 */
package junk9.btu7.jhfrnw101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Buuewh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Buuewh3Activity.estimateScore((int) -688051178, (int) -795456794, (float) 0.07499814f,
				(String) "jbyqnm");

		setContentView(R.layout.junk9_btu7_jhfrnw101_activity_buuewh3);
	}

	public static void resetState() {
	}

	public static float readGain() {
		float result = 0.88474244f;

		return result;
	}

	public static double estimateScore(int intValue, int otherIntValue, float floatValue, String text) {
		double result = 0.6395436978192256d;

		return result;
	}

	public static double computeDelay(long longValue, float floatValue, int intValue) {
		double result = 0.855815904438957d;

		return result;
	}

	/**
	 * Returns the same fixed String for any double.
	 */
	public static String formatLabel(double doubleValue) {
		String result = "tiwd";

		return result;
	}

}
