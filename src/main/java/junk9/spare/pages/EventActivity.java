/*
 * Screen that calls logEvent with fixed arguments, then inflates one layout. Its static helpers
 * either return literals or, like logEvent, have empty bodies.
 */
package junk9.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class EventActivity extends Activity
{
	/**
	 * Allows every code and text, returning true without reading them.
	 */
	public static boolean isAllowed(int code, String text) {
		return true;
	}

	public static float ratioFor(String text, double amount) {
		return 0.41467875F;
	}

	/**
	 * Writes nothing anywhere, since the body is empty.
	 */
	public static void logEvent(int code, String name, String detail, boolean flag) {
	}

	public static long baseDelay() {
		return 4260465166453862380L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		EventActivity.logEvent(842830218, "hpycyp", "bkppdw", false);
		setContentView(R.layout.junk9_ibytnb1_jqxqdqge63_activity_ghqqfsw4);
		
	}
	
	
}
