/*
 * Screen that calls weighKey with a fixed string and stamp during creation, then shows its layout;
 * every static method ignores its arguments.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class KeyWeightActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

weighKey("nir",6287942310666908682L);
		setContentView(R.layout.junk1_fj8_lfglbnbor106_activity_goqalir5);

}

public static float weighKey(String text, long stamp) {
return 0.7892705F;
}

public static long readStamp(int count) {
return 3703566501646020650L;
}

public static double blendValue(double value, long stamp) {
return 0.5370645829815289;
}

/**
 * Has an empty body, so calling it changes no state.
 */
public static void recordEvent(long stamp, boolean flag,double value) {

}


}
