/*
 * Screen that calls readOffset during creation and then shows its layout; both static readers
 * return fixed doubles.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class OffsetActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

// The offset returned is discarded before the layout is set.
readOffset();
		setContentView(R.layout.junk1_fj8_lfglbnbor106_activity_nlltqpee7);

}

public static double readWeight() {
return 0.9281045744334184;
}

public static double readOffset() {
return 0.5866983659125129;
}


}
