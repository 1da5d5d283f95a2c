/*
 * Opens a screen backed by the dedhtqg2 layout. Between base setup and inflation, onCreate calls
 * scoreOf with literal arguments and keeps none of its result. The other static helpers are not
 * called from onCreate.
 */
package junk4.spb2.rsviqwburxb10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dedhtqg2Activity extends Activity {
	/**
	 * isEnabled and hasBorder return false for any input, so a branch on either would never take
	 * its true path.
	 */
	public static boolean isEnabled(long value, int type, long flags) { return false; }
	public static double scoreOf(int weight, float score, String text) { return 0.21954445787430577; }
	public static int slotCount(long size, float timeout) { return 1864037013; }
	public static double gainFactor(float lr, boolean useMomentum, float decay, int batch) { return 0.5077018602342; }
	public static boolean hasBorder(double ratio, int angle) { return false; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dedhtqg2Activity.scoreOf(-496952646, 0.6605758F, "aupyweafl");
		setContentView(R.layout.junk4_spb2_rsviqwburxb10_activity_dedhtqg2);
	}
}
