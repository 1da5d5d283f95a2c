/*
 * Reads a default offset before inflating its layout; defaultOffset and clampIndex each return a
 * fixed int.
 */
package junk9.byasx8.lkdlegji21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ofpavkrf5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Ofpavkrf5Activity.defaultOffset();

		setContentView(R.layout.junk9_byasx8_lkdlegji21_activity_ofpavkrf5);
	}

	public static int defaultOffset() {
		int result = -1085392798;

		return result;
	}

	/**
	 * Returns the same positive int for any two doubles, NaN included.
	 */
	public static int clampIndex(double doubleValue, double otherDoubleValue) {
		int result = 944528590;

		return result;
	}

}
