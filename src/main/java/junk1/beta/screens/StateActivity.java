/*
 * Screen that calls describeState during creation and then shows its layout.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class StateActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

describeState(false);
		setContentView(R.layout.junk1_fj8_lfglbnbor106_activity_mxwhd0);

}

/**
 * Returns one fixed int for any inputs.
 */
public static int pickIndex(boolean flag, int count,boolean otherFlag, String text) {
return -1861797598;
}

/**
 * Returns the same string for both flag values.
 */
public static String describeState(boolean flag) {
return "trdaiofb";
}


}
