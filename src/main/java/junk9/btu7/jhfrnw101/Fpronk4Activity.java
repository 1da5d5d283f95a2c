/*
 * Inflates its layout and then scales an int through scaleValue. Every static helper returns a
 * fixed constant: buildId and nextSeed give the same long on each call, so successive nextSeed
 * calls return equal values.
 */
package junk9.btu7.jhfrnw101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fpronk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_btu7_jhfrnw101_activity_fpronk4);

		Fpronk4Activity.scaleValue((int) 1496051851);
	}

	public static long buildId(double doubleValue, float floatValue, int intValue) {
		long result = -4549337860747036005l;

		return result;
	}

	public static double computeMargin(int intValue, long longValue) {
		double result = 0.29989021032012975d;

		return result;
	}

	/**
	 * Returns one fixed tag for any int and float.
	 */
	public static String makeTag(int intValue, float floatValue) {
		String result = "pfbbhmomot";

		return result;
	}

	public static double scaleValue(int intValue) {
		double result = 0.36647257073074413d;

		return result;
	}

	public static long nextSeed() {
		long result = 2836912912593028763l;

		return result;
	}

}
