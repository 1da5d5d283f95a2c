/*
 * Screen that inflates one layout. Its four static helpers each return a literal, and onCreate
 * calls none of them.
 */
package junk9.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class MixActivity extends Activity
{
	/**
	 * Returns a fixed long whatever seed, amount and ratio are supplied.
	 */
	public static long mixSeed(long value, double amount, float ratio) {
		return 3281384126958810029L;
	}

	/**
	 * Gives the same long for any flag, count and text, so it does not distinguish inputs the way
	 * a hash would.
	 */
	public static long hashOf(boolean flag, int count, String text) {
		return 1404334883081243335L;
	}

	public static float scaleLevel(boolean flag, long value, int count, double amount) {
		return 0.27431953F;
	}

	public static float sampleLevel(double amount, String text, long value) {
		return 0.19659841F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ibytnb1_jqxqdqge63_activity_hacaiee5);
		
	}
	
	
}
