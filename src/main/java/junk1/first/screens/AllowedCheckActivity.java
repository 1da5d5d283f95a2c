/*
 * Activity that shows one layout on creation and runs a static check with fixed arguments; its
 * members share no state.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class AllowedCheckActivity extends Activity {

        public static boolean isAllowed(float limit, int min, int max, float ratio) {
                return false;
        }

        public static void reset() {
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_rrv9_yyusdnor93_activity_etduj0);
		// The check returns false for any input, and the result is not kept.
		isAllowed(0.35477722F, -798141771, 1940713785, 0.40344638F);
	}
}
