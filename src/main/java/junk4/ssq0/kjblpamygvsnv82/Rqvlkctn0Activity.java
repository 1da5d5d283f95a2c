/*
 * Brings up the rqvlkctn0 layout, then calls upsilon with literal arguments and keeps none of its
 * result. tau, phi and upsilon return constants, and chi does nothing.
 */
package junk4.ssq0.kjblpamygvsnv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rqvlkctn0Activity extends Activity {
	public static int tau() { return -131040094; }
	public static int upsilon(double rho, String epsilon, boolean b, long k) { return -1234238191; }
	public static float phi(long kappa, double xi, double chi, float sigma) { return 0.55799943F; }
	/**
	 * chi has an empty body, so calling it has no side effect for any arguments.
	 */
	public static void chi(double alpha, boolean beta, boolean gamma, String iota) { }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ssq0_kjblpamygvsnv82_activity_rqvlkctn0);
		Rqvlkctn0Activity.upsilon(0.05533307492210915, "acekvv", false, -5952921726117105378L);
	}
}
