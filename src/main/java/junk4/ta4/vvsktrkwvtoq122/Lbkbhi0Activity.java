/*
 * Creates a screen that calls checkEnabled before inflating its layout; checkEnabled always yields
 * true, buildTag returns a fixed string, and applyOffsets has an empty body.
 */
package junk4.ta4.vvsktrkwvtoq122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lbkbhi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkEnabled(false);

		setContentView(R.layout.junk4_ta4_vvsktrkwvtoq122_activity_lbkbhi0);
	}

	public static boolean checkEnabled(boolean first)
	{
		return true;
	}
	
	public static String buildTag(int a, boolean b, int c)
	{
		return "iemjqyey";
	}
	
	public static void applyOffsets(float c, float d)
	{
		
	}
	
}
