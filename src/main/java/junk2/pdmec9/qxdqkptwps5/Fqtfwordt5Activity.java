/*
 * Calls opacity, which takes no arguments and returns one fixed float, then inflates its layout.
 */
package junk2.pdmec9.qxdqkptwps5;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fqtfwordt5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		opacity();
		setContentView(R.layout.junk2_pdmec9_qxdqkptwps5_activity_fqtfwordt5);
	}

	public static float opacity() {
		return 0.4112482f;
	}
}
