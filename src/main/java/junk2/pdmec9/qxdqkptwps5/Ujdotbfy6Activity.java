/*
 * Calls wrap with a fixed string before setting the layout.
 */
package junk2.pdmec9.qxdqkptwps5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ujdotbfy6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		wrap("ajbbectv");
		setContentView(R.layout.junk2_pdmec9_qxdqkptwps5_activity_ujdotbfy6);
	}

	/**
	 * Returns the same string whatever label is passed, including null.
	 */
	public static String wrap(String label) {
		return "xyht";
	}
}
