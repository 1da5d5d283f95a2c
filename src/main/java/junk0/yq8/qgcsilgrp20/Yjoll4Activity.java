/*
 * Calls computeScore and discards its fixed long result before inflating the layout; each of the
 * five static helpers returns a constant or, for updateBounds, does nothing.
 */
package junk0.yq8.qgcsilgrp20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yjoll4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(0.38982052f, 0.6779253301752318d, 0.23739745228993314d);
		setContentView(R.layout.junk0_yq8_qgcsilgrp20_activity_yjoll4);
	}

	public static long computeScore(float min, double factor, double delta) {
		return -7387910167384458465L;
	}

	public static double computeWeight(long level, int mask, boolean max, int scale) {
		return 0.2993104813154518d;
	}

	/**
	 * Returns one fixed int even when value is null, since the string is never read.
	 */
	public static int computeCode(int factor, long size, boolean weight, String value) {
		return -1760356683;
	}

	public static void updateBounds(int min, float scale, long height, int limit) {
		
	}

	public static boolean isValid(float ratio, long mask, boolean request) {
		return false;
	}

}
