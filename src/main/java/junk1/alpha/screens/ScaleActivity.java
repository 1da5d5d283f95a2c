/*
 * Screen that calls readScale, which returns a fixed double, while being created, and then shows
 * its layout.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ScaleActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

// The value read here is not kept.
readScale();
		setContentView(R.layout.junk1_ewvyr7_njpysbcbkpvv22_activity_catwibipj3);

}

public static double readScale() {
return 0.23531225460761995;
}


}
