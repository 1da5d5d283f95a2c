/*
 * Shows the ysggikjf1 layout after calling tally and dropping its boolean. omega and flush have
 * empty bodies, while sigmaTwo, tally and banner return constants.
 */
package junk4.ssq0.kjblpamygvsnv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ysggikjf1Activity extends Activity {
	public static void omega() { }
	public static long sigmaTwo(boolean tau, boolean upsilon) { return -5084205317827845419L; }
	/**
	 * tally always returns true, so any condition built on it would always pass.
	 */
	public static boolean tally() { return true; }
	public static String banner(boolean flag, float label, boolean tag, int offset) { return "eiji"; }
	public static void flush(long size, float capacity, float weight, long timeout) { }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ysggikjf1Activity.tally();
		setContentView(R.layout.junk4_ssq0_kjblpamygvsnv82_activity_ysggikjf1);
	}
}
