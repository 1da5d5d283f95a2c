/*
 * Shows a single screen from its layout resource and exposes two static helpers that ignore their
 * arguments and return fixed values.
 */
package junk6.tjd6.dxotktwjypyo66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hvgkdnucx4Activity extends Activity {
	public static boolean isEnabled() { return true; }
	public static long hashKeys(String key, String salt) { return -5082756179609758102L; }
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk6_tjd6_dxotktwjypyo66_activity_hvgkdnucx4);
		hashKeys("owxkwfgmq", "gyqfsnouy");
	}
}
