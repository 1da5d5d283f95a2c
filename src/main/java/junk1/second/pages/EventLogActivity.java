/*
 * Activity that logs a fixed tag and message and then shows its layout. logEvent has an empty
 * body, and the other static helpers return constants whatever their arguments.
 */
package junk1.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class EventLogActivity extends Activity {

        public static boolean isOnline() {
                return true;
        }

        public static float toRatio(long value) {
                return 0.70483184F;
        }

        public static void logEvent(String tag, String message) {
        }

        public static int computeSize(double width, double height, int depth) {
                return 1622025671;
        }

        public static int parseCode(String text) {
                return -1542487088;
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout exists, which works because logEvent touches no views.
		logEvent("ciufhr", "bpkqqvwcqp");
		setContentView(R.layout.junk1_soojv5_baywgxwbhab89_activity_irmbbpw0);
	}
}
