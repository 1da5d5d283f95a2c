/*
 * Averages four floats before inflating its layout; averageError returns a fixed double instead of
 * combining its inputs, so any four values give the same result.
 */
package junk9.byasx8.lkdlegji21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ovapq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Ovapq4Activity.averageError((float) 0.4459178f, (float) 0.04445213f, (float) 0.84214246f,
				(float) 0.23312813f);

		setContentView(R.layout.junk9_byasx8_lkdlegji21_activity_ovapq4);
	}

	public static double averageError(float first, float second, float third, float fourth) {
		double result = 0.029486738135735546d;

		return result;
	}

}
