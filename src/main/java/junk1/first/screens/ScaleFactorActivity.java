/*
 * Activity that computes a scale factor from fixed arguments and then shows its layout. Its static
 * helpers ignore their parameters and return constants, so they can be called in any order.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ScaleFactorActivity extends Activity {

        public static void applyFlag(boolean flag) {
        }

        public static boolean isMatch(int code, float ratio, int count, boolean strict) {
                return true;
        }

        public static float scaleFactor(float ratio, boolean flag, String name, int count) {
                return 0.7253319F;
        }

        public static String formatName(String prefix, long seed) {
                return "txfvxjjwy";
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float result is not kept, and the call reads no views, so it can come before
		// setContentView.
		scaleFactor(0.19431788F, false, "iavwneavwy", 698492714);
		setContentView(R.layout.junk1_rrv9_yyusdnor93_activity_nkbnvovj2);
	}
}
