/*
 * Calls computeMask with fixed flags and discards its constant long result, then inflates the
 * activity's layout.
 */
package junk1.cf9.kaftgyceh113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pbtlwxvnh4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMask(true, false);
		setContentView(R.layout.junk1_cf9_kaftgyceh113_activity_pbtlwxvnh4);
	}

	/**
	 * Both flags are ignored; every combination yields the same long.
	 */
	public static long computeMask(boolean value, boolean delta) {
		return 3780052260802663004L;
	}

}
