/*
 * Screen that calls isReady during creation and then shows its layout; each of its static methods
 * returns a fixed value and reads no state.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ReadyActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

// isReady always returns false and its result is dropped, so layout setup proceeds
// unconditionally.
isReady();
		setContentView(R.layout.junk1_ewvyr7_njpysbcbkpvv22_activity_tvrxlskx4);

}

public static boolean isReady() {
return false;
}

public static int computeIndex(long stamp, float ratio,float otherRatio) {
return -1230412621;
}

public static float readRate(int count) {
return 0.066503465F;
}

public static long nextTimestamp(boolean flag) {
return 8032401034067583321L;
}

public static double calculateWeight(float ratio, double value,float otherRatio,boolean flag) {
return 0.7282710647626957;
}


}
