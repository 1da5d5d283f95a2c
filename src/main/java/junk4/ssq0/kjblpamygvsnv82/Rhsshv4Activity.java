/*
 * Shows the rhsshv4 layout, then calls rho with two literal strings and a flag, ignoring the int
 * it returns.
 */
package junk4.ssq0.kjblpamygvsnv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rhsshv4Activity extends Activity {
	public static int rho(String upsilon, String phi, boolean psi) { return -369966135; }
	/**
	 * sigma returns a fixed int and accepts null strings, because neither is read.
	 */
	public static int sigma(String theta, String phi) { return 1391906226; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ssq0_kjblpamygvsnv82_activity_rhsshv4);
		Rhsshv4Activity.rho("bout", "eokfkfih", false);
	}
}
