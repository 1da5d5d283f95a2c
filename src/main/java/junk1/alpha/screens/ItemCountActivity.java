/*
 * Screen that calls countItems while being created and then shows its layout; each static method
 * returns one fixed value whatever its arguments.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ItemCountActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

// The returned count is discarded, so this call has no effect on the screen.
countItems(0.7213323890978155,"qooffiikil");
		setContentView(R.layout.junk1_ewvyr7_njpysbcbkpvv22_activity_sxdnk6);

}

public static String buildLabel(boolean flag, String text,float ratio,int count) {
return "xxdgi";
}

public static float readThreshold() {
return 0.91585016F;
}

public static int countItems(double value, String text) {
return -1911368535;
}

public static void resetState(double value, double otherValue,float ratio,int count) {

}


}
