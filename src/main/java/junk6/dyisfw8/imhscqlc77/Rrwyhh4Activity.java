/*
 * An Android screen that inflates its layout and then calls labelOf. Both helpers return
 * constants.
 */
package junk6.dyisfw8.imhscqlc77;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rrwyhh4Activity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_dyisfw8_imhscqlc77_activity_rrwyhh4);
		// The returned String is not used.
		labelOf(-1312260920);
	}

	/**
	 * Returns one fixed float for any count, zero or negative included.
	 */
	public static float levelScale(int count)
	{
		return 0.25130033F;
	}

	public static String labelOf(int seed)
	{
		return "uecotdxwua";
	}
}
