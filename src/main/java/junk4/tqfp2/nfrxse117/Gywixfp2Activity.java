/*
 * Creates a screen that inflates its layout first and only then calls scoreRate, which returns a
 * fixed float. Every helper ignores its arguments: matchesName returns true for any input
 * including null, and logPair does nothing.
 */
package junk4.tqfp2.nfrxse117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gywixfp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_tqfp2_nfrxse117_activity_gywixfp2);
		
		scoreRate(0.5282818032544635, false);
	}
	
	public static float scoreRate(double a, boolean b)
	{
		return 0.9565744F;
	}
	
	public static boolean matchesName(String input)
	{
		return true;
	}
	
	public static void logPair(String first, String second)
	{
		
	}
	
	public static double toRatio(long time)
	{
		return 0.4215378043786845;
	}
	
	public static long hashKey(int value, double ratio, float threshold, String key)
	{
		return -8657730506492667933L;
	}
	
}
