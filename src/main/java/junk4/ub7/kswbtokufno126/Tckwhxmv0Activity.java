/*
 * Creates a screen that calls describeMix before inflating its layout; describeMix returns the
 * same short string regardless of the four numbers it receives.
 */
package junk4.ub7.kswbtokufno126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tckwhxmv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeMix(0.5614977189008815, 0.5826476F, 8491440859810119272L, 0.739619137430817);
		setContentView(R.layout.junk4_ub7_kswbtokufno126_activity_tckwhxmv0);
	}

	public static String describeMix(double a, float b, long c, double d)
	{
		return "pts";
	}
	
}
