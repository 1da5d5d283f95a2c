/*
 * Screen that calls projectValue with fixed arguments and then inflates one layout.
 */
package junk9.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ProjectionActivity extends Activity
{
	/**
	 * Returns the same small double for any inputs, so extreme ints or longs cause no overflow.
	 */
	public static double projectValue(int first, int second, long value, int third) {
		return 0.03202827854744528;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		ProjectionActivity.projectValue(-2038764085, 1859370655, -1717378553443380320L, -295062549);
		setContentView(R.layout.junk9_ibytnb1_jqxqdqge63_activity_ugjvaaq0);
		
	}
	
	
}
