/*
 * Calls priority, which returns a fixed negative int, before setting its layout; isReady returns
 * true for either tag value.
 */
package junk2.ohu0.deshwofh46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jomwl0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		priority();
		setContentView(R.layout.junk2_ohu0_deshwofh46_activity_jomwl0);
	}

	public static int priority() {
		return -723851822;
	}

	public static boolean isReady(boolean tag) {
		return true;
	}
}
