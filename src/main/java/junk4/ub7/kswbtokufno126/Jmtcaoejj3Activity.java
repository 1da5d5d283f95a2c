/*
 * Creates a screen that inflates its layout and then calls mergeStamps with two longs and a
 * string. mergeStamps, sampleRate and composeText each return a single fixed literal without
 * reading their arguments.
 */
package junk4.ub7.kswbtokufno126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jmtcaoejj3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ub7_kswbtokufno126_activity_jmtcaoejj3);
		
		mergeStamps(-2654826978427058919L, -3846899578619710086L, "skphnex");
	}

	public static long mergeStamps(long a, long b, String c)
	{
		return 872360013979454225L;
	}
	
	public static double sampleRate(int d, long e)
	{
		return 0.007825947933729371;
	}

	public static String composeText(String f, double g)
	{
		return "pmnulv";
	}
}
