/*
 * Calls resetSize, whose body is empty, then inflates the layout; computeWidth and computeHeight
 * return fixed floats for any input.
 */
package junk1.cf9.kaftgyceh113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vbnnx1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetSize(0.20531774f, 1095134856145995137L);
		setContentView(R.layout.junk1_cf9_kaftgyceh113_activity_vbnnx1);
	}

	public static void resetSize(float ratio, long height) {
		
	}

	/**
	 * A null key is accepted because no parameter is read.
	 */
	public static float computeWidth(String key, float x, int ratio, double height) {
		return 0.88249046f;
	}

	public static float computeHeight(double e, boolean height, int value) {
		return 0.5947126f;
	}

}
