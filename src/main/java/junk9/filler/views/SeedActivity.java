/*
 * Screen whose static helpers return constants or do nothing. Its onCreate calls deriveSeed with
 * fixed arguments and then inflates one layout.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class SeedActivity extends Activity
{
	/**
	 * Has an empty body, so calling it with any shift changes no state.
	 */
	public static void applyShift(int shift) {
	}

	public static long deriveSeed(int count, float ratio, boolean flag) {
		return -7217959737075057128L;
	}

	/**
	 * Returns the same double whatever ratio, amount and limit are passed, so no clamping takes
	 * place.
	 */
	public static double clampAmount(float ratio, double amount, int limit) {
		return 0.8903151086324498;
	}

	public static float weighFactor(int count, float ratio, String text, long value) {
		return 0.22910136F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		SeedActivity.deriveSeed(-249671395, 0.85723704F, true);
		setContentView(R.layout.junk9_coyjs2_fbbwry73_activity_uyknlpy0);
		
	}
	
	
}
