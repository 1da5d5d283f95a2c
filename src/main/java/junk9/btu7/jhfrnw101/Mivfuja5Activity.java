/*
 * Scores an entry before inflating its layout; each static helper returns a fixed value whatever
 * its input.
 */
package junk9.btu7.jhfrnw101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mivfuja5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Mivfuja5Activity.scoreEntry((String) "ixj", (int) 1986912025, false, false);

		setContentView(R.layout.junk9_btu7_jhfrnw101_activity_mivfuja5);
	}

	public static int pickSlot(boolean flag) {
		int result = 1458728769;

		return result;
	}

	public static float weighLabel(String text) {
		float result = 0.4114638f;

		return result;
	}

	/**
	 * Gives the same float for any text, count and flags; a null text is accepted because it is
	 * never dereferenced.
	 */
	public static float scoreEntry(String text, int intValue, boolean flag, boolean otherFlag) {
		float result = 0.51235557f;

		return result;
	}

}
