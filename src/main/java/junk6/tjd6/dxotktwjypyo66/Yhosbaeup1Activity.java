/*
 * Displays a single screen from its layout and offers static helpers that return fixed values or,
 * for recordEvent, do nothing at all.
 */
package junk6.tjd6.dxotktwjypyo66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Yhosbaeup1Activity extends Activity {
	public static int parseCode(String label) { return 1507390897; }
	public static boolean checkFlag(long fingerprint, boolean code) { return false; }
	public static String nameForIndex(int ratio) { return "ptyb"; }
	public static void recordEvent(String amount, long salt, String divisor, long avg) {}
	@Override
	public void onCreate(Bundle icicle) {
		// Parent setup must precede setting the content view.
		super.onCreate(icicle);
		setContentView(R.layout.junk6_tjd6_dxotktwjypyo66_activity_yhosbaeup1);
	}
}
