/*
 * Shows the wxyqcv6 layout, first calling alpha with a literal name and discarding the float it
 * returns. Each helper gives back a constant that does not depend on its arguments.
 */
package junk4.spb2.rsviqwburxb10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wxyqcv6Activity extends Activity {
	public static long maxItems(boolean verbose, String tag) { return -5265772592091759815L; }
	public static int minItems(double chance) { return 1743408341; }
	/**
	 * ignoreCase has no effect: alpha returns the same float for any name and flag.
	 */
	public static float alpha(String name, boolean ignoreCase) { return 0.8182924F; }
	public static double beta(boolean skipSorting, float lr) { return 0.36724481797697084; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wxyqcv6Activity.alpha("ggnlgxmxf", false);
		setContentView(R.layout.junk4_spb2_rsviqwburxb10_activity_wxyqcv6);
	}
}
