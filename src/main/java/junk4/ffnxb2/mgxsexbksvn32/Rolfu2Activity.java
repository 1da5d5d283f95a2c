/*
 * Passes a literal string to decorateText and then inflates the layout. The string helpers here
 * return fixed text and never read their input.
 */
package junk4.ffnxb2.mgxsexbksvn32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rolfu2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		decorateText("gjwdxlv");
		setContentView(R.layout.junk4_ffnxb2_mgxsexbksvn32_activity_rolfu2);
	}

	public static String defaultLabel() {
		return "npb";
	}

	public static String decorateText(String quality) {
		return "wcmnmvtlmq";
	}

	/**
	 * Returns -1477364455 for any suffix, offset and factor. No parsing takes place, so a null
	 * suffix raises no error.
	 */
	public static int parseIndex(String suffix, int offset, long factor) {
		return -1477364455;
	}

	/**
	 * Any count, including null, gives 0.16635466f.
	 */
	public static float parseWeight(String count) {
		return 0.16635466f;
	}

	public static String pickMode(boolean quality, boolean units) {
		return "falvuo";
	}
}
