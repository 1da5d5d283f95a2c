/*
 * Hashes a name before inflating its layout. The helpers return fixed values: hashName gives one
 * int for every String, null included, so distinct names get equal results, and logSample performs
 * no work.
 */
package junk9.btu7.jhfrnw101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vdppi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Vdppi0Activity.hashName((String) "ydrnb");

		setContentView(R.layout.junk9_btu7_jhfrnw101_activity_vdppi0);
	}

	public static String describeState(long longValue, int intValue, boolean flag) {
		String result = "lpbmuuv";

		return result;
	}

	/**
	 * Returns the same int whatever int, float and long are passed.
	 */
	public static int countSteps(int intValue, float floatValue, long longValue) {
		int result = 118877824;

		return result;
	}

	public static int hashName(String text) {
		int result = 1046038430;

		return result;
	}

	public static void logSample(String text, boolean flag, double doubleValue) {
	}

}
