/*
 * Creates a screen that only inflates its layout, and onCreate calls none of the static helpers.
 * The value-returning helpers give fixed literals regardless of input, while recordTime and
 * resetState have empty bodies.
 */
package junk4.tqfp2.nfrxse117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Couqp4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tqfp2_nfrxse117_activity_couqp4);
	}

	public static double readWeight()
	{
		return 0.1665870526958121;
	}

	public static double weighValue(long a , double b, int c, long d)
	{
		return 0.9392595868593534;
	}
	
	public static void recordTime(long e)
	{
		
	}
	
	public static void resetState()
	{
		
	}
	
	public static String joinLabels(double f, float g, String h, String i)
	{
		return "hfrepbv";
	}
	
}
