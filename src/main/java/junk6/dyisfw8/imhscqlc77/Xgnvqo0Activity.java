/*
 * An Android screen that calls an empty clearState method and then inflates its layout. joinLabel
 * returns a fixed String.
 */
package junk6.dyisfw8.imhscqlc77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Xgnvqo0Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The method has an empty body, so no state is cleared before the layout is set.
		clearState();
		setContentView(R.layout.junk6_dyisfw8_imhscqlc77_activity_xgnvqo0);

	}

	/**
	 * Returns the same String whatever ints or labels are passed, nulls included.
	 */
	public static String joinLabel(int value, String label, String label1, int code)
	{
		return "mrpnyehl";
	}

	public static void clearState()
	{

	}

}
