/*
 * An Android screen that calls unitScale before inflating its layout. Each helper returns a
 * constant float, boolean or int.
 */
package junk6.dyisfw8.imhscqlc77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rwmdws1Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The scale it returns is not stored.
		unitScale();
		setContentView(R.layout.junk6_dyisfw8_imhscqlc77_activity_rwmdws1);

	}

	public static float unitScale()
	{
		return 0.18893349F;
	}

	/**
	 * Returns true for any pair, null or empty strings included, since neither string is read.
	 */
	public static boolean matchesPair(String label, String format)
	{
		return true;
	}

	public static int countSteps(float weight, double ratio, boolean flag, float value)
	{
		return 218924701;
	}
}
