/*
 * An Android screen that calls weighValue with fixed arguments and then inflates its layout. Both
 * helpers return constant floats.
 */
package junk6.dyisfw8.imhscqlc77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Clvbss7Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The returned float is dropped before setContentView runs.
		weighValue("bjrmah", 0.08680773F, 0.18139832385932797);
		setContentView(R.layout.junk6_dyisfw8_imhscqlc77_activity_clvbss7);

	}

	/**
	 * Returns the same small float whatever the flag and the two longs are.
	 */
	public static float clampOffset(boolean ready, long seed, long timestamp)
	{
		return 0.008577466F;
	}

	public static float weighValue(String label, float base, double ratio)
	{
		return 0.53000575F;
	}
}
