/*
 * Inflates the layout first and then calls computeRatio, which returns a fixed double. No helper
 * reads or writes state, so the order of those two steps does not matter.
 */
package junk4.ffnxb2.mgxsexbksvn32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hnddmajfa0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ffnxb2_mgxsexbksvn32_activity_hnddmajfa0);
		computeRatio(-444078356892179173L, "uma");
	}

	public static double computeRatio(long millis, String units) {
		return 0.7363834125021795;
	}

	public static boolean isVisible() {
		return true;
	}

	/**
	 * Returns true for any combination of arguments, so every input matches.
	 */
	public static boolean matchesFilter(int start, int minutes,
			boolean threshold, String format) {
		return true;
	}

	public static boolean isExpired(double offset) {
		return false;
	}
}
