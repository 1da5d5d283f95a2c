/*
 * Runs computeCode with fixed arguments before showing its layout; each static helper here returns
 * a constant or does nothing, whatever it is passed.
 */
package junk2.ne7.errrdcailbs49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jryxlbg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		computeCode(-2003715960,-1949579835);
		setContentView(R.layout.junk2_ne7_errrdcailbs49_activity_jryxlbg0);
	}

	public static String describe(int flags,double height) {
		return "plv";
	}

	public static void reset() {
	}

	/**
	 * Returns the same int for any stamp and flags.
	 */
	public static int computeCode(int stamp,int flags) {
		return 604437299;
	}

	public static boolean isActive(int flags,boolean tag) {
		return true;
	}
}
