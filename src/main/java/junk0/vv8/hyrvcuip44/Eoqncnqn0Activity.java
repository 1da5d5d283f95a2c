/*
 * Inflates one layout in onCreate after calling countSteps, whose result is discarded; both static
 * helpers return fixed constants regardless of input.
 */
package junk0.vv8.hyrvcuip44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Eoqncnqn0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countSteps(0.35322980626215894, true);
		setContentView(R.layout.junk0_vv8_hyrvcuip44_activity_eoqncnqn0);
	}

	public static int countSteps(double x, boolean z) {
		return 1107498147;
	}

	public static float getLevel() {
		return 0.81564903f;
	}

}
