/*
 * Screen that calls readCapacity during creation and then shows its layout; its three static
 * readers return fixed values whatever they are given.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class CapacityActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

readCapacity(1356938276);
		setContentView(R.layout.junk1_fscs5_urkuctnjm111_activity_sojmsf5);

}

public static float readSpeed(long stamp, String text,boolean flag) {
return 0.08195084F;
}

/**
 * Gives the same negative int for any count.
 */
public static int readCapacity(int count) {
return -930381571;
}

public static float readNoise() {
return 0.15689439F;
}


}
