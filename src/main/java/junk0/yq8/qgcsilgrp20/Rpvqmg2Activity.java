/*
 * Inflates its layout first, then calls buildMessage and discards the fixed string it returns;
 * logEvent has an empty body.
 */
package junk0.yq8.qgcsilgrp20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rpvqmg2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_yq8_qgcsilgrp20_activity_rpvqmg2);
		buildMessage("amegdxxay", 943770674114394293L, 6456518489212027696L, 0.5825917864615304d);
	}

	/**
	 * Returns the same string for any input, so a null lower causes no exception.
	 */
	public static String buildMessage(String lower, long offset, long ratio, double id) {
		return "uojidvkjim";
	}

	public static void logEvent(String max, String level) {
		
	}

}
