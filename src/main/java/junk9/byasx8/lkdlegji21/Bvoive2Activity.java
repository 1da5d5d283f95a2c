/*
 * Inflates its layout, then asks for a timestamp; timestampFor returns the same long for true and
 * false alike and does not read the clock.
 */
package junk9.byasx8.lkdlegji21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Bvoive2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_byasx8_lkdlegji21_activity_bvoive2);

		Bvoive2Activity.timestampFor((boolean) true);
	}

	public static long timestampFor(boolean flag) {
		long result = 1836046651237423451l;

		return result;
	}

}
