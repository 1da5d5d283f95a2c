/*
 * Sets its layout first and then calls offset, whose result does not depend on alpha or weight.
 */
package junk2.ohu0.deshwofh46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bwlyskrqy5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ohu0_deshwofh46_activity_bwlyskrqy5);
		offset(0.05393511f,0.44096830841601775d);
	}

	/**
	 * Always returns one long constant.
	 */
	public static long offset(float alpha,double weight) {
		return -1911894000966746415L;
	}
}
