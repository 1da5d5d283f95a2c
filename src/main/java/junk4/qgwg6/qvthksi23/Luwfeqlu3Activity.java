/*
 * Sets up a screen from the luwfeqlu3 layout. Before inflating it, onCreate calls applyCode, whose
 * empty body has no effect.
 */
package junk4.qgwg6.qvthksi23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Luwfeqlu3Activity extends Activity {
	public static void applyCode(int level) {}
	/**
	 * weight and stamp each return a constant and never read their argument.
	 */
	public static double weight(int radius) { return 0.3605056465325248; }
	public static long stamp(float baseValue) { return 535538386429148141L; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Luwfeqlu3Activity.applyCode(-1617846600);
		setContentView(R.layout.junk4_qgwg6_qvthksi23_activity_luwfeqlu3);
	}
}
