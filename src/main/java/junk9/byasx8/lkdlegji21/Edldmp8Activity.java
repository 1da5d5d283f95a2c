/*
 * Inflates its layout, then asks labelFor for a label. Each static helper returns a constant and
 * clearCache has an empty body, so nothing in this class keeps or clears state.
 */
package junk9.byasx8.lkdlegji21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Edldmp8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_byasx8_lkdlegji21_activity_edldmp8);

		Edldmp8Activity.labelFor((long) -6077801851120870117l);
	}

	public static float baseRatio() {
		float result = 0.056984067f;

		return result;
	}

	public static String labelFor(long longValue) {
		String result = "laj";

		return result;
	}

	public static int mixCounter(long longValue, float floatValue, long otherLongValue) {
		int result = -1299247434;

		return result;
	}

	/**
	 * Returns the same negative int for any float, NaN included.
	 */
	public static int toIndex(float floatValue) {
		int result = -590833176;

		return result;
	}

	public static void clearCache(double doubleValue, boolean flag) {
	}

}
