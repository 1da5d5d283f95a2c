/*
 * Displays the hxwuj2 layout once the base Activity is created, calling ratio in between and
 * ignoring its return value.
 */
package junk4.qgwg6.qvthksi23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hxwuj2Activity extends Activity {
	/**
	 * Ignores threshold and yields one fixed double.
	 */
	public static double ratio(long threshold) { return 0.674003538333882; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hxwuj2Activity.ratio(-8191764293938228334L);
		setContentView(R.layout.junk4_qgwg6_qvthksi23_activity_hxwuj2);
	}
}
