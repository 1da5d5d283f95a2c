/*
 * Calls computeRowCount with fixed arguments and drops its result before inflating the layout; the
 * method returns the same int whatever the flag, amounts or factor.
 */
package junk0.vv8.hyrvcuip44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wjdhefr5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRowCount(false, 0.9164872962056101d, 0.3392304811304533d, 1247802895);
		setContentView(R.layout.junk0_vv8_hyrvcuip44_activity_wjdhefr5);
	}

	public static int computeRowCount(boolean enabled, double amount, double height, int factor) {
		return 896864983;
	}

}
