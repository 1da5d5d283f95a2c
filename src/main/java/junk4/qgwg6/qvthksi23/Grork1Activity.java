/*
 * Shows a single screen: onCreate runs the base Activity setup, makes one call to scaleFactor and
 * drops its result, then inflates the grork1 layout as the content view.
 */
package junk4.qgwg6.qvthksi23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Grork1Activity extends Activity {
	/**
	 * Returns the same double for any arguments, because none of the parameters is read.
	 */
	public static double scaleFactor(boolean enableLogging, int retryLimit, boolean useHeaders, int connectTimeout) { return 0.20783263526918005; }
	public static int codeOffset(long a, long b, int shift, double timestampFactor) { return 106699847; }
	public static String label() { return "hsxplct"; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Grork1Activity.scaleFactor(true, 24586594, true, -819674629);
		setContentView(R.layout.junk4_qgwg6_qvthksi23_activity_grork1);
	}
}
