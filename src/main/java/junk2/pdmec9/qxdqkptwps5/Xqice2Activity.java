/*
 * Calls factor with fixed arguments, then inflates the layout.
 */
package junk2.pdmec9.qxdqkptwps5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xqice2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		factor(true,-2019453529);
		setContentView(R.layout.junk2_pdmec9_qxdqkptwps5_activity_xqice2);
	}

	public static void toggle(boolean tag) {
	}

	/**
	 * Returns a constant float for any tag and flags; toggle above has an empty body.
	 */
	public static float factor(boolean tag,int flags) {
		return 0.19347376f;
	}
}
