/*
 * Calls computeDelay, which returns one fixed long whatever its inputs, discards the result, then
 * inflates the activity's single layout.
 */
package junk0.yq8.qgcsilgrp20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ouxifo1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(8137455934589452070L, 0.4996776f, true);
		setContentView(R.layout.junk0_yq8_qgcsilgrp20_activity_ouxifo1);
	}

	public static long computeDelay(long limit, float offset, boolean max) {
		return -2745042622296705791L;
	}

}
