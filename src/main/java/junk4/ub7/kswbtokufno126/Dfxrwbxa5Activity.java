/*
 * Creates a screen that inflates its layout and afterwards calls readFactor, which returns a fixed
 * float. All five helpers return constants and ignore their arguments; rateFor, for example,
 * yields the same double whether isTcp is true or false.
 */
package junk4.ub7.kswbtokufno126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dfxrwbxa5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ub7_kswbtokufno126_activity_dfxrwbxa5);
		
		readFactor();
	}
	
	public static float readFactor()
	{
		return 0.20842785F;
	}

	public static double estimateRatio(long a, long b, int c, float d)
	{
		return 0.4339152336675547;
	}

	public static double rateFor(int rate, int type, boolean isTcp, String code)
	{
		return 0.3767820955740373;
	}

	public static float readOffset()
	{
		return 0.08977872F;
	}

	public static String labelFor(boolean flag, int value)
	{
		return "bet";
	}
}
