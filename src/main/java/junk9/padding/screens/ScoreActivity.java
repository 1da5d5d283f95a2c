/*
 * Screen that inflates one layout and calls none of its static helpers, each of which returns a
 * fixed value.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ScoreActivity extends Activity
{
	public static float scoreOf(boolean flag, int count, double amount) {
		return 0.5732472F;
	}

	public static long timeoutMillis() {
		return -6431501184032593120L;
	}

	/**
	 * Returns true for any state code.
	 */
	public static boolean isActive(int state) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_gtsc4_jgalsntsk99_activity_whhxpay0);
		
	}
	
	
}
