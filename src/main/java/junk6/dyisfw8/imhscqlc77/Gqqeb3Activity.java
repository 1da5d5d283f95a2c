/*
 * An Android screen whose onCreate only inflates its layout. Its static helpers each return a
 * constant long, int or String, and one void helper does nothing.
 */
package junk6.dyisfw8.imhscqlc77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Gqqeb3Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Only the layout is set here, and none of the helpers below is called from onCreate.
		setContentView(R.layout.junk6_dyisfw8_imhscqlc77_activity_gqqeb3);

	}

	/**
	 * Returns the same negative long for either flag value.
	 */
	public static long offsetTicks(boolean flag)
	{
		return -4423249501162726094L;
	}

	public static int bucketIndex(int value, boolean flag)
	{
		return -1132876294;
	}

	/**
	 * The format and the int named label are never read, and the same String comes back.
	 */
	public static String tagFormat(int value, String format, float weight, int label)
	{
		return "gxqooxf";
	}

	public static long baseTicks()
	{
		return -3454192498467298087L;
	}

	/**
	 * Its body is empty, so no counter changes for any arguments.
	 */
	public static void resetCounters(int code, int seed, boolean flag, int timestamp)
	{

	}
}
