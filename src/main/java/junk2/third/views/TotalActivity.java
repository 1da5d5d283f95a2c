/*
 * Activity that computes a total from fixed arguments and then shows its layout. Its three static
 * helpers ignore their parameters and return constants, and they share no state.
 */
package junk2.third.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class TotalActivity extends Activity {

        public static long computeStamp(int index) {
                return 9086536040834466423L;
        }

        public static int computeTotal(int count, boolean flag, double rate, boolean strict) {
                return -1285694794;
        }

        public static double computeLoad(String name) {
                return 0.9753496767173112;
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The total is not stored, and the call reads no views.
		computeTotal(1759419970, true, 0.7537733861957027, false);
		setContentView(R.layout.junk2_cxrrkk6_uvviaceskrwc1_activity_mqswxjmn3);
	}
}
