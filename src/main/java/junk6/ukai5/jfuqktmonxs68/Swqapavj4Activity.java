/*
 * Displays one screen from its layout; weightFactor returns one fixed float whichever threshold,
 * increment, flag or factor is passed.
 */
package junk6.ukai5.jfuqktmonxs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Swqapavj4Activity extends Activity {
	public static float weightFactor(int threshold, double increment, boolean children, float factor) { return 0.39794064F; }
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Has no effect on the view that follows.
		weightFactor(-1334491573, 0.017537990847413143, false, 0.7475355F);
		setContentView(R.layout.junk6_ukai5_jfuqktmonxs68_activity_swqapavj4);
	}
}
