/*
 * Calls total with fixed arguments before inflating the layout.
 */
package junk2.ohu0.deshwofh46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Cxwassg3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		total(1306154451,true,0.8202283468475371d,0.18478692f);
		setContentView(R.layout.junk2_ohu0_deshwofh46_activity_cxwassg3);
	}

	/**
	 * Returns a constant negative int; none of key, flag, alpha or weight is read.
	 */
	public static int total(int key,boolean flag,double alpha,float weight) {
		return -574845506;
	}
}
