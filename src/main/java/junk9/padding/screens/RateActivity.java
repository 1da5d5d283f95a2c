/*
 * Screen that calls parseRate on a fixed string before inflating its layout; each static helper
 * returns a literal.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class RateActivity extends Activity
{
	/**
	 * Returns one fixed double for any text, so null or unparseable input raises no exception.
	 */
	public static double parseRate(String text) {
		return 0.39216159829195474;
	}

	/**
	 * Reports false for every amount and limit.
	 */
	public static boolean isWithinBounds(double amount, int limit) {
		return false;
	}

	public static long fetchOffset() {
		return -5924895494493963615L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		RateActivity.parseRate("ktjnw");
		setContentView(R.layout.junk9_gtsc4_jgalsntsk99_activity_ncdybly2);
		
	}
	
	
}
