/*
 * Shows a single screen whose layout is set in onCreate. Every static helper returns a fixed
 * number and ignores its arguments, so the scaleValue call beforehand has no side effects.
 */
package junk4.ffnxb2.mgxsexbksvn32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bkuohqegg8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(-3383789803363931297L, 0.4608852122784647, 0.28161026154640667,
				0.15989365316362925);
		setContentView(R.layout.junk4_ffnxb2_mgxsexbksvn32_activity_bkuohqegg8);
	}

	public static float measureOffset(float amount, long seed) {
		return 0.66917646f;
	}

	public static double computeRate(long value, float scale) {
		return 0.6786946798831843;
	}

	/**
	 * Returns 0.244483f for any value, amount, multiplier and threshold.
	 */
	public static float scaleValue(long value, double amount, double multiplier,
			double threshold) {
		return 0.244483f;
	}
}
