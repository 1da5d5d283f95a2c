/*
 * Shows one screen from its layout; scaleValue returns the same double for any ratio and
 * threshold.
 */
package junk6.ukai5.jfuqktmonxs68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rkntcou0Activity extends Activity {
	public static double scaleValue(double ratio, int threshold) { return 0.7476416881149034; }
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk6_ukai5_jfuqktmonxs68_activity_rkntcou0);
	}
}
