/*
 * Displays the stmhl4 layout after invoking configure with literal values. configure's body is
 * empty, so none of those values is stored or applied.
 */
package junk4.spb2.rsviqwburxb10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Stmhl4Activity extends Activity {
	public static void configure(int minSize, double maxSize, boolean print, float delay) { }
	/**
	 * Returns a fixed string, and heading may be null with no effect since it is never read.
	 */
	public static String subtitle(String heading, double paragraph, int point, int color) { return "xmgl"; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Stmhl4Activity.configure(-1533497234, 0.598080730869529, true, 0.51409733F);
		setContentView(R.layout.junk4_spb2_rsviqwburxb10_activity_stmhl4);
	}
}
