/*
 * Inflates the layout and then calls makeKey with two booleans and a long. makeKey returns one
 * fixed string whatever it is given.
 */
package junk4.haop4.qwoplwlat104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Moaueac0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_haop4_qwoplwlat104_activity_moaueac0);
		makeKey(true, true, -4890837416520911460L);
	}

	public static String makeKey(boolean quality, boolean magnitude,
			long millis) {
		return "oqutfkh";
	}

	/**
	 * Returns the same long for every pair of floats.
	 */
	public static long computeSpan(float millis, float ceiling) {
		return 3153314635059118054L;
	}
}
