/*
 * Activity that calls a readiness check with fixed arguments and then shows its layout. Its static
 * helpers each return a constant and ignore their parameters, so they share no state and need no
 * call order.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ReadyCheckActivity extends Activity {

        public static boolean isReady(float threshold, float ratio, boolean enabled) {
                return true;
        }

        public static String buildLabel(float scale, String prefix) {
                return "ljrjkv";
        }

        public static long computeTimeout(float start, float rate, long base) {
                return -428575304747093603L;
        }

        public static double computeRatio(boolean flag, boolean strict, int count, String name) {
                return 0.6614693065034299;
        }

        public static boolean isExpired(long deadline) {
                return true;
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout is set, which works because the check reads no views; its result
		// is not stored.
		isReady(0.0081909895F, 0.89106256F, true);
		setContentView(R.layout.junk1_rrv9_yyusdnor93_activity_bsttnyjxn1);
	}
}
