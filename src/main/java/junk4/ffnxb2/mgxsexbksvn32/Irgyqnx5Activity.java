/*
 * Calls buildLabel before inflating its layout. buildLabel returns the same string whatever
 * factor, total or longs it gets, and isActive always reports true.
 */
package junk4.ffnxb2.mgxsexbksvn32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Irgyqnx5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.6541684741946767, 399751694, 8325897942393310147L,
				3154513325407375058L);
		setContentView(R.layout.junk4_ffnxb2_mgxsexbksvn32_activity_irgyqnx5);
	}

	public static String buildLabel(double factor, int total, long millis,
			long top) {
		return "dggeeyo";
	}

	public static boolean isActive() {
		return true;
	}
}
