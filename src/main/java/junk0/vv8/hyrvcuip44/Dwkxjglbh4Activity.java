/*
 * Shows one layout on creation and then calls checkFlag, discarding its false result; readScale,
 * measureWeight and checkFlag each return a fixed value whatever their arguments.
 */
package junk0.vv8.hyrvcuip44;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dwkxjglbh4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_vv8_hyrvcuip44_activity_dwkxjglbh4);
		checkFlag("swsfqxr", 0.6864928f, -809719292);
	}

	public static float readScale(String value) {
		return 0.66784096f;
	}

	public static float measureWeight(double min, boolean max) {
		return 0.2407468f;
	}

	public static boolean checkFlag(String label, float ratio, int offset) {
		return false;
	}

}
