/*
 * Shows the nelcb3 layout, then calls caption with a literal int and ignores the string it
 * returns. The other static helpers return constants and are not called here.
 */
package junk4.spb2.rsviqwburxb10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nelcb3Activity extends Activity {
	public static float density(boolean reverse, int flags, int max, String name) { return 0.13511175F; }
	/**
	 * rowCount derives nothing from columnCount and returns one fixed int.
	 */
	public static int rowCount(int columnCount) { return 1290539803; }
	public static String caption(int chapter) { return "uhqhsq"; }
	public static float padding() { return 0.57798153F; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_spb2_rsviqwburxb10_activity_nelcb3);
		Nelcb3Activity.caption(1405804808);
	}
}
