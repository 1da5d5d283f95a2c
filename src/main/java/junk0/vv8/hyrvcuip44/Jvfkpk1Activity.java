/*
 * Inflates one layout in onCreate after a call to checkThreshold, which always returns false and
 * whose result is discarded.
 */
package junk0.vv8.hyrvcuip44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jvfkpk1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkThreshold(0.13338393f, 0.9845745447294016d);
		setContentView(R.layout.junk0_vv8_hyrvcuip44_activity_jvfkpk1);
	}

	public static boolean checkThreshold(float height, double offset) {
		return false;
	}

}
