/*
 * Calls computeDelay with a float during onCreate and then inflates the layout. The returned long
 * is the same for every threshold.
 */
package junk4.haop4.qwoplwlat104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gellphlw2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(0.16753036f);
		setContentView(R.layout.junk4_haop4_qwoplwlat104_activity_gellphlw2);
	}

	public static long computeDelay(float threshold) {
		return 5309039902230322852L;
	}

}
