/*
 * Inflates a single layout in onCreate after calling getMargin, whose float is discarded; every
 * static helper returns a fixed value or, for applyPadding, does nothing.
 */
package junk0.vv8.hyrvcuip44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vuyeoijty3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMargin();
		setContentView(R.layout.junk0_vv8_hyrvcuip44_activity_vuyeoijty3);
	}

	public static float getMargin() {
		return 0.49031186f;
	}

	public static boolean validateInput(String label, boolean enabled, double ratio) {
		return false;
	}

	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void applyPadding(float factor) {
		
	}

	public static long calculateTimeout(int level) {
		return -229011936100382247L;
	}

	public static float measureHeight(boolean flag, long bias, long mask, double limit) {
		return 0.18198413f;
	}

}
