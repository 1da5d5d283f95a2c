/*
 * Calls formatCode and drops its fixed string before inflating the layout; the other helpers
 * return constants, and clearBuffer has an empty body with no buffer field behind it.
 */
package junk1.cf9.kaftgyceh113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nhdwtl3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatCode(226794944);
		setContentView(R.layout.junk1_cf9_kaftgyceh113_activity_nhdwtl3);
	}

	public static String formatCode(int n) {
		return "kghk";
	}

	public static float computeLoad(long weight) {
		return 0.014507592f;
	}

	public static boolean checkRange(float key, int size, String n) {
		return false;
	}

	public static void clearBuffer() {
		
	}

}
