/*
 * Sets the layout, then calls computeSeed and drops its fixed long; the other static helpers
 * likewise return constants, and resetCounter does nothing.
 */
package junk0.yq8.qgcsilgrp20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vgjqnvwh3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_yq8_qgcsilgrp20_activity_vgjqnvwh3);
		computeSeed(0.9272173f);
	}

	public static long computeSeed(float height) {
		return 5681537890588008275L;
	}

	/**
	 * Empty body: this class has no counter or other field to reset.
	 */
	public static void resetCounter(int bias) {
		
	}

	public static boolean checkConstraints(boolean value, long factor, double mask, boolean x) {
		return true;
	}

	public static String buildTag(double id, long min, int weight) {
		return "kkegutq";
	}

	public static boolean isActive() {
		return true;
	}

}
