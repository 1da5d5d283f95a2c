/*
 * Activity that runs a support check with fixed arguments and then shows its layout; both static
 * helpers return constants whatever their input.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class SupportCheckActivity extends Activity {

        public static int getCount() {
                return -1329860084;
        }

        public static boolean isSupported(String name, int version, long seed) {
                return false;
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The check yields false for these and any other arguments, and the result is not stored.
		isSupported("kooib", 1432358918, 8453468165079899738L);
		setContentView(R.layout.junk1_rrv9_yyusdnor93_activity_rkvytretu3);
	}
}
