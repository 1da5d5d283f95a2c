/*
 * Screen that calls formatLabel, a static helper that ignores its four arguments and returns a
 * fixed string, then inflates one layout.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class LabelActivity extends Activity
{
	public static String formatLabel(double amount, int count, boolean flag, long value) {
		return "bgw";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		// Runs the framework's own setup first, as Android requires before a layout is set.
		super.onCreate(savedInstanceState);
		LabelActivity.formatLabel(0.6635983438463634, -709027992, false, -1305610865436291431L);
		setContentView(R.layout.junk9_coyjs2_fbbwry73_activity_lsxiumwaw7);
		
	}
	
	
}
