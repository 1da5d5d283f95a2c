/*
 * An Android screen that calls sampleGain before inflating its layout. Every helper returns a
 * constant regardless of its inputs.
 */
package junk6.dyisfw8.imhscqlc77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Tkkvcmp2Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The gain it returns is discarded.
		sampleGain();
		setContentView(R.layout.junk6_dyisfw8_imhscqlc77_activity_tkkvcmp2);

	}

	public static int stepCount(boolean flag, long bits)
	{
		return 840469464;
	}

	public static float sampleGain()
	{
		return 0.32593942F;
	}

	/**
	 * Returns the same negative long for any seed, bits, ratio and value.
	 */
	public static long foldBits(long seed, long bits, float ratio, float value)
	{
		return -2089559527059126061L;
	}

	public static String modeName()
	{
		return "ddyexevdjc";
	}
}
