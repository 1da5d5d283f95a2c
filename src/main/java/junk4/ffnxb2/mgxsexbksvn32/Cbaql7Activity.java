/*
 * Shows a screen whose onCreate only inflates its layout. None of the static helpers is called
 * from onCreate, and each returns a constant that does not depend on its parameters.
 */
package junk4.ffnxb2.mgxsexbksvn32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cbaql7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ffnxb2_mgxsexbksvn32_activity_cbaql7);
	}

	/**
	 * Yields the same negative long for every argument pair.
	 */
	public static long readTimeout(boolean units, double attempts) {
		return -7925273771393384320L;
	}

	public static String buildTag(float seconds, boolean units) {
		return "xoc";
	}

	public static boolean checkLabel(double total, String magnitude,
			float attempts, int minutes) {
		return false;
	}

	public static boolean isReady() {
		return false;
	}
}
