/*
 * Activity that runs an acceptance check on a fixed flag and name, then shows its layout. Its
 * static helpers each return one constant and keep no shared state.
 */
package junk1.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class AcceptanceActivity extends Activity {

        public static double computeWeight(boolean flag, float ratio, int count) {
                return 0.993981483445109;
        }

        public static String buildKey(double value, long seed, boolean flag) {
                return "nsmuejtqoj";
        }

        public static boolean isAccepted(boolean flag, String name) {
                return false;
        }

        public static long getDeadline() {
                return -1533799751612539701L;
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Returns false for any input; the value is not kept.
		isAccepted(false, "bcjv");
		setContentView(R.layout.junk1_soojv5_baywgxwbhab89_activity_jlpxlnq1);
	}
}
