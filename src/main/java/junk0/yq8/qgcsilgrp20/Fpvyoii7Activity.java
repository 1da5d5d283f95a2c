/*
 * Inflates one layout in onCreate after readSize, whose fixed float result is discarded; isExpired
 * returns false for any pair of longs.
 */
package junk0.yq8.qgcsilgrp20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fpvyoii7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readSize(7245332338322175570L);
		setContentView(R.layout.junk0_yq8_qgcsilgrp20_activity_fpvyoii7);
	}

	public static float readSize(long difficulty) {
		return 0.8648171f;
	}

	public static boolean isExpired(long id, long size) {
		return false;
	}

}
