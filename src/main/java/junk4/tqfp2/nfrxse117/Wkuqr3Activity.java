/*
 * Creates a screen that calls isReady, which returns true for any float, and then inflates its
 * layout.
 */
package junk4.tqfp2.nfrxse117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Wkuqr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady(0.098609865F);
		setContentView(R.layout.junk4_tqfp2_nfrxse117_activity_wkuqr3);
	}
	
	public static boolean isReady(float f)
	{
		return true;
	}
	
}
