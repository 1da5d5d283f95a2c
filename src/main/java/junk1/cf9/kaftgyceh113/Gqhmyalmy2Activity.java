/*
 * Inflates one layout in onCreate after calling computeAngle and discarding its float; all four
 * static helpers return fixed values without reading their arguments.
 */
package junk1.cf9.kaftgyceh113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gqhmyalmy2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAngle(0.11685081044879397d);
		setContentView(R.layout.junk1_cf9_kaftgyceh113_activity_gqhmyalmy2);
	}

	/**
	 * A null size string is accepted, as it is never dereferenced.
	 */
	public static float computeRadius(double min, long id, String size) {
		return 0.8886437f;
	}

	public static float computeAngle(double request) {
		return 0.04196763f;
	}

	public static long computeIndex(int ratio) {
		return 4548886260672885135L;
	}

	public static boolean isVisible() {
		return true;
	}

}
