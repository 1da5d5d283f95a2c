/*
 * Shows a screen whose onCreate only inflates its layout. The static helpers are not called from
 * onCreate, and each returns a constant.
 */
package junk4.haop4.qwoplwlat104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xkihxc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_haop4_qwoplwlat104_activity_xkihxc6);
	}

	/**
	 * A null limit is accepted, because no argument is read.
	 */
	public static double computeWeight(double size, boolean total,
			String limit, int thickness) {
		return 0.47245289490585396;
	}

	public static double getBaseRate() {
		return 0.6781072456732756;
	}

	public static String getSummary() {
		return "aabwqle";
	}

	public static float scaleFactor(float top) {
		return 0.8423066f;
	}
}
