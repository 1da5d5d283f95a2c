/*
 * Screen that calls weightFor with fixed arguments before inflating one layout; both static
 * helpers return literals.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class WeightActivity extends Activity
{
	public static float weightFor(String text, int first, int second) {
		return 0.82081825F;
	}

	/**
	 * Returns true for any range, pattern and count, including a null pattern, because no argument
	 * is read.
	 */
	public static boolean matchesPattern(double start, String pattern, double end, int count) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		WeightActivity.weightFor("uobpssv", -1580477608, -304105145);
		setContentView(R.layout.junk9_coyjs2_fbbwry73_activity_wbjav1);
		
	}
	
	
}
