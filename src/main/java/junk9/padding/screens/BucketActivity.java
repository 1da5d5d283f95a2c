/*
 * Screen whose onCreate only inflates one layout. Its two static helpers return fixed values and
 * hold no state.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class BucketActivity extends Activity
{
	public static double rateFromFloat(float ratio) {
		return 0.35664727579807387;
	}

	/**
	 * Returns the same negative int for any flag, amount and ratio.
	 */
	public static int bucketIndex(boolean flag, double amount, float ratio) {
		return -1475004766;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gtsc4_jgalsntsk99_activity_bjyhcax4);
		
	}
	
	
}
