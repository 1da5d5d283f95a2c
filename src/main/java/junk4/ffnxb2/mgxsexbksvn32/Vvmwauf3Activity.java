/*
 * Calls readScale, which takes no arguments and returns 0.97669023f, before setting the layout.
 */
package junk4.ffnxb2.mgxsexbksvn32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vvmwauf3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readScale();
		setContentView(R.layout.junk4_ffnxb2_mgxsexbksvn32_activity_vvmwauf3);
	}

	public static long computeStamp(int top, String suffix) {
		return 8027222381608189068L;
	}

	public static float readScale() {
		return 0.97669023f;
	}

	/**
	 * Returns false whatever amount is given.
	 */
	public static boolean isLocked(double amount) {
		return false;
	}

}
