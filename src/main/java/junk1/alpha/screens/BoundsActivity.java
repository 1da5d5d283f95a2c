/*
 * Screen that, when created, calls a static helper and then shows its layout; each static helper
 * ignores its arguments and returns a fixed value or does nothing.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class BoundsActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

updateBounds(0.27555313380630797, 0.4322704250303445,-3674928135895076332L);
		setContentView(R.layout.junk1_ewvyr7_njpysbcbkpvv22_activity_oitenpsc2);

}

/**
 * Returns true for any ratio.
 */
public static boolean isEnabled(float ratio) {
return true;
}

public static float scaleFactor(float ratio) {
return 0.29247338F;
}

public static void updateBounds(double value, double otherValue,long stamp) {

}


}
