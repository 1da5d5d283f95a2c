/*
 * Inflates its layout, then mixes a long, a label and a double through mixSignal, which returns
 * one fixed double for every input, null text included.
 */
package junk9.byasx8.lkdlegji21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ybtixa3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_byasx8_lkdlegji21_activity_ybtixa3);

		Ybtixa3Activity.mixSignal((long) 7392092446388312185l, "uadheq", (double) 0.9391338402346862d);
	}

	public static double mixSignal(long longValue, String text, double doubleValue) {
		double result = 0.9968922354967019d;

		return result;
	}

}
