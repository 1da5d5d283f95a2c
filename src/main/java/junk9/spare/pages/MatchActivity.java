/*
 * Screen that calls isMatch with fixed text and pattern before inflating one layout. The other
 * helpers return literals or do nothing.
 */
package junk9.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class MatchActivity extends Activity
{
	/**
	 * Has an empty body, so no buffer is flushed and both arguments are ignored.
	 */
	public static void flushBuffer(float ratio, boolean flag) {
	}

	public static double thresholdValue() {
		return 0.21756504736346627;
	}

	public static long expireAfter(double first, long value, float ratio, double second) {
		return 6567723065862278694L;
	}

	/**
	 * Reports no match for any text, amount or pattern, even when text and pattern are identical.
	 */
	public static boolean isMatch(String text, double amount, String pattern) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		MatchActivity.isMatch("rsdmpntfxr", 0.8229504915572592, "aqn");
		setContentView(R.layout.junk9_ibytnb1_jqxqdqge63_activity_imdnm3);
		
	}
	
	
}
