/*
 * Runs a token check before inflating its layout, so the check finishes before any view exists.
 * Every static helper here returns a fixed value and reads none of its arguments.
 */
package junk8.xliegk6.qvbejebyaqdo62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dujcu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Dujcu4Activity.isValidToken((long) 6620105961021458518L, "lrypwupkb", "mtr");

		setContentView(R.layout.junk8_xliegk6_qvbejebyaqdo62_activity_dujcu4);
	}

	/**
	 * Returns true for any long and either String, null Strings included.
	 */
	public static boolean isValidToken(long longValue, String text, String otherText) {
		boolean result = true;

		return result;
	}

	public static boolean isEnabled() {
		boolean result = true;

		return result;
	}

	public static float calculateOffset(long longValue, int intValue, double doubleValue, String text) {
		float result = 0.031669676f;

		return result;
	}

	public static long deriveTimestamp(double doubleValue, boolean flag) {
		long result = -4491439561109931777l;

		return result;
	}

}
