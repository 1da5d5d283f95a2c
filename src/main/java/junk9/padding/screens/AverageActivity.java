/*
 * Screen that calls computeAverage before inflating a layout. Its static helpers return constants
 * or, for recordSample, do nothing, so no samples are kept between calls.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class AverageActivity extends Activity
{
	public static String labelFor(double amount) {
		return "fqfmwi";
	}

	public static void recordSample(float ratio, long value) {
	}

	/**
	 * Yields the same double for any inputs, so a count of zero causes no division error.
	 */
	public static double computeAverage(long value, double first, double second, int count) {
		return 0.731693427753613;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		AverageActivity.computeAverage(-1393787291352511648L, 0.2900189205838629, 0.316820946091545, 51026901);
		setContentView(R.layout.junk9_gtsc4_jgalsntsk99_activity_oigrydqq1);
		
	}
	
	
}
