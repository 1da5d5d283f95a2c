/*
 * Fetches a rate before setting the content view, then inflates its layout; both static helpers
 * return constants no matter what is passed.
 */
package junk8.xliegk6.qvbejebyaqdo62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gredycu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Gredycu3Activity.fetchRate();

		setContentView(R.layout.junk8_xliegk6_qvbejebyaqdo62_activity_gredycu3);
	}

	/**
	 * Gives the same negative int for any double, NaN included.
	 */
	public static int resolveCode(double doubleValue) {
		int result = -1648412040;

		return result;
	}

	public static double fetchRate() {
		double result = 0.6975398340578287d;

		return result;
	}

}
