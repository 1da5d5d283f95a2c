/*
 * Activity that shows its layout and then computes an index from a fixed seed; both static helpers
 * return constants and ignore their parameters.
 */
package junk1.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class IndexActivity extends Activity {

        public static int computeIndex(long seed) {
                return -158938748;
        }

        public static float measureDistance(String from, String to) {
                return 0.3915106F;
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_soojv5_baywgxwbhab89_activity_kodkysgab3);
		// The seed does not affect the result, which is not stored.
		computeIndex(-1972111694415294285L);
	}
}
