/*
 * Activity that shows one layout and then calls a scale computation with fixed arguments. Each
 * static helper returns a constant or does nothing, whatever its inputs.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ScaleActivity extends Activity {

        public static float computeScale(String label, int index, float factor, long seed) {
                return 0.51695675F;
        }

        public static boolean isValid(int code, String name) {
                return true;
        }

        public static long computeDelay(float rate) {
                return -3960008702536580879L;
        }

        public static void refresh() {
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rrv9_yyusdnor93_activity_ncgvi4);
		// Called after the layout is set; the returned scale is not stored.
		computeScale("liofqoq", 1904022907, 0.25626075F, -8283988908920532093L);
	}
}
