/*
 * Creates a screen that calls ratioCode before inflating its layout. ratioCode, nameFor and
 * scaleFactor return fixed literals whatever they are given, while adjustLevel and trimCount have
 * empty bodies, so no call changes any state.
 */
package junk4.ub7.kswbtokufno126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dpbsuaqmq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioCode(0.06972935835332239, 0.30760029562148405);
		setContentView(R.layout.junk4_ub7_kswbtokufno126_activity_dpbsuaqmq6);
	}

	public static int ratioCode(double a, double b)
	{
		return -665070427;
	}

	public static void adjustLevel(int k, float l, String m)
	{
		
	}

	public static String nameFor(double f)
	{
		return "tjodnyw";
	}
	
	public static void trimCount(int h)
	{
		
	}
	
	public static float scaleFactor(String i, long j, float n)
	{
		return 0.94802F;
	}
	
}
