/*
 * Creates a screen that calls readScale, which returns a constant float, and then inflates its
 * layout; applySettings has an empty body and changes nothing.
 */
package junk4.ta4.vvsktrkwvtoq122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rvnkpyv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readScale();

		setContentView(R.layout.junk4_ta4_vvsktrkwvtoq122_activity_rvnkpyv3);
	}

	public static float readScale()
	{
		return 0.81177706F;
	}
	
	public static void applySettings(String a, boolean b, int c, float d)
	{
		
	}
	
}
