/*
 * Calls calculateWeight during creation and then inflates the activity layout; the constant that
 * call returns affects nothing.
 */
package junk4.ffnxb2.mgxsexbksvn32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dlfphp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateWeight(4745449423790930433L);
		setContentView(R.layout.junk4_ffnxb2_mgxsexbksvn32_activity_dlfphp1);
	}

	public static double calculateWeight(long minutes) {
		return 0.8192335477504862;
	}

	/**
	 * Ignores all three arguments and returns the same string.
	 */
	public static String formatCode(int total, String magnitude, long millis) {
		return "qvflx";
	}
}
