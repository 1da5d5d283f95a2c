/*
 * Calls updateCounter, whose body is empty, before setting the layout. No counter is stored,
 * because the class has no fields.
 */
package junk4.haop4.qwoplwlat104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mhnyxf1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateCounter(-370849568, 6635534948962767662L);
		setContentView(R.layout.junk4_haop4_qwoplwlat104_activity_mhnyxf1);
	}

	public static long computeSeed() {
		return 5968390229945341651L;
	}

	public static void adjustSpacing(float units, double amount) {
	}

	/**
	 * Returns 0.045832753f for any key, including null, because the key is never parsed.
	 */
	public static float parseRatio(String key) {
		return 0.045832753f;
	}

	public static void updateCounter(int millis, long delay) {
	}

	public static String labelText() {
		return "con";
	}

}
