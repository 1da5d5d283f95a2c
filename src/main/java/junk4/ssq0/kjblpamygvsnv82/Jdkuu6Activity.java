/*
 * Shows the jdkuu6 layout, first calling iota with literal arguments and ignoring its negative int
 * result.
 */
package junk4.ssq0.kjblpamygvsnv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jdkuu6Activity extends Activity {
	/**
	 * theta returns one float for any inputs, since none of its four parameters is read.
	 */
	public static float theta(String epsilon, int lambda, float eta, double xi) { return 0.16961068F; }
	public static int iota(double lambda, float zeta, String omega) { return -407753294; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jdkuu6Activity.iota(0.95213782610894, 0.43265438F, "avomihhx");
		setContentView(R.layout.junk4_ssq0_kjblpamygvsnv82_activity_jdkuu6);
	}
}
