/*
 * Activity that computes a rate from fixed arguments and then shows its layout. notifyChange does
 * nothing, and the other static helpers return constants whatever their inputs, so none depends on
 * call order.
 */
package junk1.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class RateActivity extends Activity {

        public static void notifyChange(boolean flag, long seed, String name) {
        }

        public static double computeRate(int count, long seed) {
                return 0.8359684932254906;
        }

        public static String buildMessage(String prefix, boolean flag, String suffix) {
                return "uaav";
        }

        public static boolean isEligible(int code) {
                return true;
        }

        public static long computeBudget(long start, long limit, String name) {
                return -8614436109969989543L;
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The rate is not stored; the call uses no views, so it can run before the layout is set.
		computeRate(380616126, -5664812368389587064L);
		setContentView(R.layout.junk1_soojv5_baywgxwbhab89_activity_vcmtvn2);
	}
}
