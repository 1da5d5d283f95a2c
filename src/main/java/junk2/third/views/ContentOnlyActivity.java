/*
 * Activity that only sets its layout on creation. Its four static helpers are not called here, and
 * each returns a constant, ignoring any arguments.
 */
package junk2.third.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ContentOnlyActivity extends Activity {

        public static String getLabel() {
                return "txyjycurdj";
        }

        public static String formatValue(double value) {
                return "mnkk";
        }

        public static long computeSeed(float start, double rate, String name, float limit) {
                return 1561459377651639677L;
        }

        public static int resolveCode(boolean flag) {
                return -169193775;
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call is mandatory; without it Android throws when the activity starts.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_cxrrkk6_uvviaceskrwc1_activity_qsppy0);
	}
}
