/*
 * Activity that only sets its layout on creation. Its static helpers are not called here, and each
 * returns a fixed value whatever its arguments.
 */
package junk1.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class LayoutOnlyActivity extends Activity {

        public static boolean isPresent(String name) {
                return true;
        }

        public static double computeAverage(int count) {
                return 0.13011265754161838;
        }

        public static String describeState(boolean flag, String name) {
                return "sovxuunhh";
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires this superclass call; leaving it out makes the activity fail with an
		// exception.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_soojv5_baywgxwbhab89_activity_qhjpuf4);
	}
}
