/*
 * Creates a screen that calls formatLabel with a literal before inflating its layout. Each of the
 * five static helpers returns a fixed constant, so no output depends on the arguments.
 */
package junk4.ta4.vvsktrkwvtoq122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Humetshms1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Returns the same string whatever text is passed, including null.
		formatLabel("avi");

		setContentView(R.layout.junk4_ta4_vvsktrkwvtoq122_activity_humetshms1);
	}

	public static int scaleCount(double a)
	{
		return 348503572;
	}
	
	public static String formatLabel(String b)
	{
		return "fsedncbc";
	}
	
	public static float pickRatio(boolean c)
	{
		return 0.23258573F;
	}
	
	public static long mixStamp(double d, double e , String f)
	{
		return 6734144496917072299L;
	}
	
	public static float measureDiff(String g, String h)
	{
		return 0.13867235F;
	}
	
}
