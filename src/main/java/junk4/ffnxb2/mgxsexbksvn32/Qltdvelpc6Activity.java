/*
 * Calls describeState once before inflating the layout. No helper keeps state, and each one
 * returns a literal value.
 */
package junk4.ffnxb2.mgxsexbksvn32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qltdvelpc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeState(0.015803437185936242, false);
		setContentView(R.layout.junk4_ffnxb2_mgxsexbksvn32_activity_qltdvelpc6);
	}

	public static String describeState(double from, boolean quality) {
		return "keoniulcf";
	}

	public static boolean isAvailable() {
		return true;
	}

	/**
	 * Returns the same text for any quality and end.
	 */
	public static String nameFor(boolean quality, int end) {
		return "fmy";
	}

	/**
	 * Returns 1012897432 regardless of the magnitude, factor and units passed.
	 */
	public static int calcLevel(double magnitude, double factor, float units) {
		return 1012897432;
	}
}
