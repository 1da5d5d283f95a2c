/*
 * Sums weights from a long, a flag, a double and an int before inflating its layout. Each static
 * helper returns a fixed value for any inputs.
 */
package junk9.byasx8.lkdlegji21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lkyqnjbv0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Lkyqnjbv0Activity.sumWeights((long) -6527561740580283402l, false, (double) 0.3939266976208613d,
				(int) -1681831972);

		setContentView(R.layout.junk9_byasx8_lkdlegji21_activity_lkyqnjbv0);
	}

	/**
	 * Returns one fixed key for any flag, double and Strings, null Strings included.
	 */
	public static String buildKey(boolean flag, double doubleValue, String text, String otherText) {
		String result = "rbwntd";

		return result;
	}

	public static double normalizeValue(boolean flag, float floatValue, String text) {
		double result = 0.27639390179378576d;

		return result;
	}

	/**
	 * Gives the same float whatever is passed, so no overflow or rounding can arise from the
	 * inputs.
	 */
	public static float sumWeights(long longValue, boolean flag, double doubleValue, int intValue) {
		float result = 0.03830719f;

		return result;
	}

}
