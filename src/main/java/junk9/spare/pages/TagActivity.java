/*
 * Screen that inflates one layout. Its four static helpers return literals whatever arguments they
 * get, and onCreate calls none of them.
 */
package junk9.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class TagActivity extends Activity
{
	public static String tagFor(long value) {
		return "xqdvd";
	}

	/**
	 * Returns a fixed float even if first equals second or text is null.
	 */
	public static float averageDelta(double first, double second, String text) {
		return 0.13056308F;
	}

	public static double blendWeight(int first, int second, boolean flag, long value) {
		return 0.9127852713444643;
	}

	/**
	 * Gives the same negative value whatever the count, amount, text or flag.
	 */
	public static int countMatches(int count, double amount, String text, boolean flag) {
		return -1364246998;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ibytnb1_jqxqdqge63_activity_efeqjpvt6);
		
	}
	
	
}
