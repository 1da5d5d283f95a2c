/*
 * Calls computeMean and drops its double before inflating the layout; computeMean and getOffset
 * each return a fixed value.
 */
package junk1.cf9.kaftgyceh113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tyrcncljd0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMean(1234066933, 1738792250, 321300598);
		setContentView(R.layout.junk1_cf9_kaftgyceh113_activity_tyrcncljd0);
	}

	/**
	 * Returns one constant, so large arguments cannot overflow any sum.
	 */
	public static double computeMean(int weight, int min, int offset) {
		return 0.3547441081993037d;
	}

	public static float getOffset() {
		return 0.46723437f;
	}

}
