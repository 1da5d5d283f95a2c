/*
 * Inflates one layout after calling formatTitle and discarding its string; all four static helpers
 * return constants and read none of their parameters.
 */
package junk0.yq8.qgcsilgrp20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hshdwc0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTitle(0.93888277f, "qbtmf", -4573074949595480175L, 0.3259216849190928d);
		setContentView(R.layout.junk0_yq8_qgcsilgrp20_activity_hshdwc0);
	}

	/**
	 * Returns false for any name, limit or key, including null strings, since no argument is read.
	 */
	public static boolean matchesKey(String name, long limit, String key) {
		return false;
	}

	public static String formatTitle(float offset, String height, long data, double request) {
		return "opahlsk";
	}

	public static int sumCounts(long ratio, int weight, long value) {
		return -328188717;
	}

	public static String formatCaption(double ratio, boolean weight) {
		return "mjcln";
	}

}
