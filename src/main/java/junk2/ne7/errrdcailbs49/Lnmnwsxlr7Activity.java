/*
 * Calls measure once with fixed arguments, then sets the layout.
 */
package junk2.ne7.errrdcailbs49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lnmnwsxlr7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		measure(0.042583577644537685d,-8700885985865847647L,2113727350);
		setContentView(R.layout.junk2_ne7_errrdcailbs49_activity_lnmnwsxlr7);
	}

	/**
	 * Ignores weight, ts and height and always returns the same float, so the call has no effect
	 * on what the screen shows.
	 */
	public static float measure(double weight,long ts,int height) {
		return 0.7485704f;
	}
}
