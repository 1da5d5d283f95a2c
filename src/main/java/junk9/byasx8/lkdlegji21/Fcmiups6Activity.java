/*
 * Toggles a sync flag before inflating its layout; toggleSync does nothing, and parseWeight
 * returns a fixed double for any text, null included.
 */
package junk9.byasx8.lkdlegji21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fcmiups6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Fcmiups6Activity.toggleSync((boolean) false);

		setContentView(R.layout.junk9_byasx8_lkdlegji21_activity_fcmiups6);
	}

	public static void toggleSync(boolean flag) {
	}

	public static double parseWeight(String text) {
		double result = 0.16919830238250522d;

		return result;
	}

}
