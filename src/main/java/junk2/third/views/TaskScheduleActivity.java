/*
 * Activity that schedules a task with fixed arguments and then shows its layout. scheduleTask has
 * an empty body, so nothing is queued, and the other helpers return constants.
 */
package junk2.third.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class TaskScheduleActivity extends Activity {

        public static float getScale() {
                return 0.116777F;
        }

        public static int countItems(String name, boolean flag, int count) {
                return -561268603;
        }

        public static double computeAmount(long seed, int count, boolean flag) {
                return 0.39527566524157753;
        }

        public static void scheduleTask(long start, double rate, long limit, boolean flag) {
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No timer or thread is started here, so the call returns at once.
		scheduleTask(3472677614707383002L, 0.49373664693889674, 5401011689153230272L, true);
		setContentView(R.layout.junk2_cxrrkk6_uvviaceskrwc1_activity_rrgxcexc4);
	}
}
