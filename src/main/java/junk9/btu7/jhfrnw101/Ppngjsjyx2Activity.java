/*
 * Blends two flags and two numbers before inflating its layout; blendLevel returns one fixed float
 * for every combination of inputs, so the values passed do not change the outcome.
 */
package junk9.btu7.jhfrnw101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ppngjsjyx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Ppngjsjyx2Activity.blendLevel((boolean) false, (boolean) false, (double) 0.008414747063286043d,
				(float) 0.20950484f);

		setContentView(R.layout.junk9_btu7_jhfrnw101_activity_ppngjsjyx2);
	}

	public static float blendLevel(boolean flag, boolean otherFlag, double doubleValue, float floatValue) {
		float result = 0.7839577f;

		return result;
	}

}
