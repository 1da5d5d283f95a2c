/*
 * Creates a screen that first calls deriveLong and then inflates its layout; deriveLong ignores
 * all three arguments and always returns the same long constant.
 */
package junk4.ta4.vvsktrkwvtoq122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dscryweeq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android throws SuperNotCalledException if an onCreate override skips this call.
		super.onCreate(savedInstanceState);

		deriveLong(-8289108998071223929L, false, 0.35897815F);

		setContentView(R.layout.junk4_ta4_vvsktrkwvtoq122_activity_dscryweeq4);
	}

	public static long deriveLong(long value, boolean enabled, float threshold)
	{
		return -6009688241854866216L;
	}
	
}
