/*
 * Shows the vajehdbi5 layout. onCreate queries isReady first and drops the answer, so the layout
 * loads regardless of what it returns.
 */
package junk4.qgwg6.qvthksi23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Vajehdbi5Activity extends Activity {
	/**
	 * Every helper here returns a constant or does nothing: isValid always yields true and isReady
	 * always yields false, whatever the inputs.
	 */
	public static boolean isValid(String a, boolean b) { return true; }
	public static void resetCounters(int v, long t, float scale) { }
	public static boolean isReady() { return false; }
	public static String title(float f, String name, float id, double radius) { return "qxvfrbc"; }
	public static float offset(double f, long code) { return 0.33059716F; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Vajehdbi5Activity.isReady();
		setContentView(R.layout.junk4_qgwg6_qvthksi23_activity_vajehdbi5);
	}
}
