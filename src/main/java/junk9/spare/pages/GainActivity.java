/*
 * Screen whose onCreate only inflates one layout. Its five static helpers return fixed values or
 * do nothing.
 */
package junk9.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class GainActivity extends Activity
{
	public static double gainFactor(long value) {
		return 0.9709022150603769;
	}

	public static long elapsedTicks(double amount, float ratio) {
		return 5387041801114698932L;
	}

	/**
	 * Has an empty body, so the index is not recorded.
	 */
	public static void logIndex(int index) {
	}

	public static String keyLabel() {
		return "hdnriunx";
	}

	/**
	 * Returns one fixed long for any name and count, so different names do not produce different
	 * results.
	 */
	public static long hashName(String name, int count) {
		return -2876395441127508957L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ibytnb1_jqxqdqge63_activity_behcx7);
		
	}
	
	
}
