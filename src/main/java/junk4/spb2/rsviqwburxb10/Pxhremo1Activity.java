/*
 * Brings up the pxhremo1 layout after calling applyStyle. Its body is empty, so no style reaches
 * the views inflated afterwards.
 */
package junk4.spb2.rsviqwburxb10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pxhremo1Activity extends Activity {
	public static void applyStyle(int level, String name) { }
	/**
	 * hint and margin return constants whatever offset is.
	 */
	public static String hint(double offset) { return "vyssegi"; }
	public static float margin(double offset) { return 0.8470322F; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pxhremo1Activity.applyStyle(2006734358, "xefu");
		setContentView(R.layout.junk4_spb2_rsviqwburxb10_activity_pxhremo1);
	}
}
