/*
 * Encodes a float and an int into a stamp before the layout is set; encodeStamp returns the same
 * negative long for all inputs.
 */
package junk9.btu7.jhfrnw101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rwgqaes6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Rwgqaes6Activity.encodeStamp((float) 0.030786335f, (int) 1760849406);

		setContentView(R.layout.junk9_btu7_jhfrnw101_activity_rwgqaes6);
	}

	public static long encodeStamp(float floatValue, int intValue) {
		long result = -7550921937301248952l;

		return result;
	}

}
