/*
 * Brings up the pkjnfv4 layout, calling ceiling beforehand without using the float it returns.
 */
package junk4.qgwg6.qvthksi23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Pkjnfv4Activity extends Activity {
	public static float ceiling() { return 0.95417875F; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, because Android throws SuperNotCalledException if an
		// Activity skips it.
		super.onCreate(savedInstanceState);
		Pkjnfv4Activity.ceiling();
		setContentView(R.layout.junk4_qgwg6_qvthksi23_activity_pkjnfv4);
	}
}
