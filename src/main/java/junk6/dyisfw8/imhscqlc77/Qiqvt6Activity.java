/*
 * An Android screen that inflates its layout and then calls hashKey with fixed arguments. The key
 * helpers return constant longs, and notifyName does nothing.
 */
package junk6.dyisfw8.imhscqlc77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qiqvt6Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_dyisfw8_imhscqlc77_activity_qiqvt6);
		// This runs after the view is set, and the returned long is discarded.
		hashKey("bcomucb", 0.8155809797698277, -1045551728, "ohegj");
	}

	public static long deriveKey(float value, double ratio, long bits)
	{
		return 5286185184007032657L;
	}

	/**
	 * Its body is empty, so a null or any other format is accepted with no effect.
	 */
	public static void notifyName(String format)
	{

	}

	public static long hashKey(String label, double weight, int value, String label1)
	{
		return 6988473362452688764L;
	}

}
