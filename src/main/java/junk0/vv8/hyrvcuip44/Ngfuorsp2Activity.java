/*
 * On creation calls computeOffset and discards its long result, then inflates the activity's
 * layout; computeOffset returns one fixed value for every argument combination.
 */
package junk0.vv8.hyrvcuip44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ngfuorsp2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset("cudlvol", 0.41297838145772814d, "hfvu", 0.12385231f);
		setContentView(R.layout.junk0_vv8_hyrvcuip44_activity_ngfuorsp2);
	}

	public static long computeOffset(String value, double height, String label, float ratio) {
		return -851608115497366653L;
	}

}
