/*
 * An Android screen that calls epochStamp and then inflates its layout. The value-returning
 * helpers give constants, and the two void helpers have empty bodies.
 */
package junk6.dyisfw8.imhscqlc77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Escthin8Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The long that comes back is not stored.
		epochStamp();
		setContentView(R.layout.junk6_dyisfw8_imhscqlc77_activity_escthin8);

	}

	public static long epochStamp()
	{
		return -8392245508731108537L;
	}

	public static int fixedCode()
	{
		return -772495646;
	}

	/**
	 * Its body is empty, so no sample is kept for any weight, timestamps or label.
	 */
	public static void recordSample(double weight, long timestamp, long timestamp1, String label)
	{

	}

	public static double ratioOf(long bits, long seed)
	{
		return 0.47267359862663505;
	}

	/**
	 * Its body is empty too, so calling it changes no state whatever its arguments.
	 */
	public static void flushBatch(double weight, boolean flag, boolean flag1, long timestamp)
	{

	}
}
