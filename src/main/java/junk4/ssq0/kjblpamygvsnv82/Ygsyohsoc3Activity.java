/*
 * Calls psi before inflating the ygsyohsoc3 layout and discards the long it returns.
 */
package junk4.ssq0.kjblpamygvsnv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ygsyohsoc3Activity extends Activity {
	/**
	 * Returns one fixed long regardless of omega and xi.
	 */
	public static long psi(long omega, String xi) { return 873966008939526040L; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ygsyohsoc3Activity.psi(2756760991887104155L, "kdbhnixcxe");
		setContentView(R.layout.junk4_ssq0_kjblpamygvsnv82_activity_ygsyohsoc3);
	}
}
