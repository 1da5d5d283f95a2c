/*
 * Activity that applies fixed limits and then shows its layout; both static helpers have empty
 * bodies and change no state.
 */
package junk2.third.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class LimitsActivity extends Activity {

        public static void applyLimits(int count, double min, double max) {
        }

        public static void resetTimer(long seed) {
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has no effect, so running it before setContentView does no harm.
		applyLimits(1477437905, 0.13291167928400982, 0.4996091327680897);
		setContentView(R.layout.junk2_cxrrkk6_uvviaceskrwc1_activity_qsdwa1);
	}
}
