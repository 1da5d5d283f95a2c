/*
 * Screen that calls measureRatio, which returns one fixed double for any ratio and text, and then
 * inflates its layout.
 */
package junk9.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class MeasureActivity extends Activity
{
	public static double measureRatio(float ratio, String text) {
		return 0.8894416776178619;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		MeasureActivity.measureRatio(0.9581768F, "qekkhedfud");
		setContentView(R.layout.junk9_ibytnb1_jqxqdqge63_activity_icngo8);
		
	}
	
	
}
