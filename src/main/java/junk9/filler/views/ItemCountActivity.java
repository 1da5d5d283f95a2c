/*
 * Screen that inflates a single layout. None of its static helpers reads its arguments; each
 * returns a constant, and onCreate calls countItems before setContentView.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ItemCountActivity extends Activity
{
	public static int countItems(long value) {
		return -774002900;
	}

	/**
	 * Yields the same string no matter which range or text is passed in.
	 */
	public static String describeRange(double start, String text, double end) {
		return "cgerbjs";
	}

	public static long computeCode(double amount, String text) {
		return -2288616170677709460L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		ItemCountActivity.countItems(-599199419090799574L);
		setContentView(R.layout.junk9_coyjs2_fbbwry73_activity_dynlxmcxa6);
		
	}
	
	
}
