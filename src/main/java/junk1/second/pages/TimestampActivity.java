/*
 * Activity that reads a timestamp and then shows its layout; both static helpers return fixed
 * longs and never consult the system clock.
 */
package junk1.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class TimestampActivity extends Activity {

        public static long computeOffset(boolean flag) {
                return 1180666119402238851L;
        }

        public static long getTimestamp() {
                return -2653750247226166053L;
        }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimestamp();
		setContentView(R.layout.junk1_soojv5_baywgxwbhab89_activity_armgvq5);
	}
}
