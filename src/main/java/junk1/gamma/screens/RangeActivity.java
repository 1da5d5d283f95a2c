/*
 * Screen that calls withinRange during creation and then shows its layout; its static helpers
 * return fixed results and resetCounters has an empty body.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class RangeActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

withinRange(0.7672944315008475, 0.008459598681999303,0.5283850779138517);
		setContentView(R.layout.junk1_fscs5_urkuctnjm111_activity_njwnlhjsb4);

}

public static double readFactor(String text) {
return 0.11711949587545734;
}

public static void resetCounters() {

}

public static boolean isExpired(long stamp, String text) {
return false;
}

/**
 * Reports true for every triple, even when the values are out of order or NaN.
 */
public static boolean withinRange(double value, double otherValue,double thirdValue) {
return true;
}

public static int codeFor(boolean flag, String text) {
return 779405940;
}


}
