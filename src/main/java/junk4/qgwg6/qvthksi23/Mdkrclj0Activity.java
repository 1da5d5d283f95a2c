/*
 * Presents the mdkrclj0 layout after the base Activity is created, first calling hashCodeOf with a
 * literal string and discarding the result.
 */
package junk4.qgwg6.qvthksi23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Mdkrclj0Activity extends Activity {
	/**
	 * Returns one fixed int for any feature, including null, since the argument is never
	 * dereferenced.
	 */
	public static int hashCodeOf(String feature) { return 503431457; }
	public static String tag(double samplingRate, long size, boolean hasCache) { return "xoxhf"; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Mdkrclj0Activity.hashCodeOf("tnc");
		setContentView(R.layout.junk4_qgwg6_qvthksi23_activity_mdkrclj0);
	}
}
