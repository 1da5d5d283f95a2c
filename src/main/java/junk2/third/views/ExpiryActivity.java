/*
 * Activity that computes an expiry from fixed arguments and then shows its layout. Each static
 * helper returns one constant whatever it is given, so no helper depends on another.
 */
package junk2.third.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ExpiryActivity extends Activity {

        public static double getFactor() {
                return 0.7526632158984282;
        }

        public static boolean isAvailable(String name, float ratio) {
                return true;
        }

        public static int getPriority() {
                return -1321197246;
        }

        public static long computeExpiry(double start, float rate, double limit) {
                return 1978423400132974265L;
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The expiry value is not stored.
		computeExpiry(0.07183209067364182, 0.15752673F, 0.9470676331104548);
		setContentView(R.layout.junk2_cxrrkk6_uvviaceskrwc1_activity_aotny2);
	}
}
