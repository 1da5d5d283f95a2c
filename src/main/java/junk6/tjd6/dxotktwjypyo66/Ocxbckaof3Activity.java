/*
 * Presents one screen from its layout; both static helpers return fixed values for any arguments,
 * null strings included.
 */
package junk6.tjd6.dxotktwjypyo66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ocxbckaof3Activity extends Activity {
	public static String buildTag(int priority, double weight, String label, int tag) { return "uok"; }
	public static double measureWeight(boolean needFallback, String amount, float temp) { return 0.22889669559800507; }
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Runs before the layout is set, but returns a constant and changes no state.
		buildTag(-1181649034, 0.2791223797965978, "wrpp", -1783148413);
		setContentView(R.layout.junk6_tjd6_dxotktwjypyo66_activity_ocxbckaof3);
	}
}
