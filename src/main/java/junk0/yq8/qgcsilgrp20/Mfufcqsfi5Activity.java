/*
 * Inflates one layout in onCreate after calling toggleVisibility, which returns false no matter
 * its argument; its result is dropped, so nothing about visibility changes.
 */
package junk0.yq8.qgcsilgrp20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mfufcqsfi5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toggleVisibility(true);
		setContentView(R.layout.junk0_yq8_qgcsilgrp20_activity_mfufcqsfi5);
	}

	public static boolean toggleVisibility(boolean x) {
		return false;
	}

	public static int computeAlpha(boolean offset, int key, double size) {
		return -357658477;
	}

}
