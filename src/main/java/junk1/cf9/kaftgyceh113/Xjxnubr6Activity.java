/*
 * Inflates one layout, then calls computeTotal and discards the fixed int it returns regardless of
 * mask and size.
 */
package junk1.cf9.kaftgyceh113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xjxnubr6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_cf9_kaftgyceh113_activity_xjxnubr6);
		computeTotal(8439061007392873187L, 1566544766);
	}

	public static int computeTotal(long mask, int size) {
		return -278423466;
	}

}
