/*
 * Screen that sets its layout first and only then calls readTimeout; its static helpers return
 * fixed values.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class TimeoutActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

setContentView(R.layout.junk1_fj8_lfglbnbor106_activity_tereojo1);

// Runs after the content view exists; the long it returns is discarded.
readTimeout();
	}

public static long readTimeout() {
return 7389733490286020188L;
}

public static long convertSpan(long stamp, double value) {
return 8947347739378289250L;
}

public static float readMargin(boolean flag) {
return 0.5250329F;
}


}
