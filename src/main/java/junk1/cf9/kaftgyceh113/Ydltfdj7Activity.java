/*
 * Calls getTolerance and ignores its constant, then inflates the layout; getPrecision and
 * getTolerance each return a fixed double.
 */
package junk1.cf9.kaftgyceh113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ydltfdj7Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTolerance();
		setContentView(R.layout.junk1_cf9_kaftgyceh113_activity_ydltfdj7);
	}

	public static double getPrecision() {
		return 0.8480108040198351d;
	}

	public static double getTolerance() {
		return 0.03145595358770725d;
	}

}
