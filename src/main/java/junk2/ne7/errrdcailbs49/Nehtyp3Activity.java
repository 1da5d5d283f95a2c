/*
 * Calls count with fixed arguments during creation and then inflates this activity's layout.
 */
package junk2.ne7.errrdcailbs49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nehtyp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		count(0.7150923f,true,9209802815279549449L);
		setContentView(R.layout.junk2_ne7_errrdcailbs49_activity_nehtyp3);
	}

	/**
	 * Returns one constant for every input.
	 */
	public static int count(float height,boolean tag,long ts) {
		return 522960838;
	}
}
