/*
 * Inflates its own layout, then calls computeWeight, which returns a fixed double for any long;
 * measureRatio likewise returns a fixed float.
 */
package junk8.xliegk6.qvbejebyaqdo62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ayympne5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_xliegk6_qvbejebyaqdo62_activity_ayympne5);

		Ayympne5Activity.computeWeight((long) -5194400331196949041L);
	}

	/**
	 * Returns the same float whatever int and String are passed, null text included.
	 */
	public static float measureRatio(int intValue, String text) {
		float result = 0.10472703f;
		return result;
	}

	public static double computeWeight(long longValue) {
		double result = 0.363237743116798d;

		return result;
	}

}
