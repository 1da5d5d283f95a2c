/*
 * Calls ratioOf once before setting the layout.
 */
package junk2.ohu0.deshwofh46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ptsfjklew7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		ratioOf(0.41112614f,8640387138529121991L);
		setContentView(R.layout.junk2_ohu0_deshwofh46_activity_ptsfjklew7);
	}

	/**
	 * Returns a fixed double; width and ts are never read.
	 */
	public static double ratioOf(float width,long ts) {
		return 0.36236939666549506d;
	}
}
