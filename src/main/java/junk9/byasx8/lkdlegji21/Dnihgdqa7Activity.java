/*
 * Reads a slot limit before inflating its layout; slotLimit returns one fixed positive int on each
 * call and depends on no state.
 */
package junk9.byasx8.lkdlegji21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dnihgdqa7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Dnihgdqa7Activity.slotLimit();

		setContentView(R.layout.junk9_byasx8_lkdlegji21_activity_dnihgdqa7);
	}

	public static int slotLimit() {
		int result = 1374747728;

		return result;
	}

}
