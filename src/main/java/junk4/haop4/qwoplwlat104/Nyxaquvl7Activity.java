/*
 * Calls isPermitted with false during onCreate, then inflates the layout. isPermitted returns true
 * for any state.
 */
package junk4.haop4.qwoplwlat104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Nyxaquvl7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPermitted(false);
		setContentView(R.layout.junk4_haop4_qwoplwlat104_activity_nyxaquvl7);
	}

	public static boolean isPermitted(boolean state) {
		return true;
	}
}
