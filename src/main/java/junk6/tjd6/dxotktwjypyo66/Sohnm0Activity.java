/*
 * Shows one screen from its layout resource; the static helpers return constants, so shouldShow
 * answers false for every base, scale and risk.
 */
package junk6.tjd6.dxotktwjypyo66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Sohnm0Activity extends Activity {
	public static boolean shouldShow(int base, int scale, double risk) { return false; }
	public static String labelFor(double spread) { return "kck"; }
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk6_tjd6_dxotktwjypyo66_activity_sohnm0);
		shouldShow(1116775979, -1633045986, 0.872118802864085);
	}
}
