/*
 * Calls computeRatio and ignores its double result, then inflates the activity's layout; isEnabled
 * and computeRatio each return a single fixed value.
 */
package junk0.yq8.qgcsilgrp20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ltheksp6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(-350559863, 0.14017711240515363d, -520495178774034549L, true);
		setContentView(R.layout.junk0_yq8_qgcsilgrp20_activity_ltheksp6);
	}

	public static boolean isEnabled() {
		return true;
	}

	/**
	 * The result never varies with delta, offset, min or scale.
	 */
	public static double computeRatio(int delta, double offset, long min, boolean scale) {
		return 0.6875351915665756d;
	}

}
