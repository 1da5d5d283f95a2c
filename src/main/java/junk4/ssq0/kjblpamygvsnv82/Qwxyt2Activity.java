/*
 * Displays the qwxyt2 layout after calling nu and dropping its int result. Each helper maps every
 * input to one fixed value, so its result says nothing about its arguments.
 */
package junk4.ssq0.kjblpamygvsnv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qwxyt2Activity extends Activity {
	public static int nu(long xi, boolean omicron) { return -408241416; }
	public static String xi(float pi, float rho) { return "lqsfk"; }
	public static long omicron(boolean phi, float chi) { return 7263075103463849497L; }
	/**
	 * pi returns the same double for any phi and psi, including NaN.
	 */
	public static double pi(double phi, double psi) { return 0.46341053699769363; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qwxyt2Activity.nu(6689922314299016269L, false);
		setContentView(R.layout.junk4_ssq0_kjblpamygvsnv82_activity_qwxyt2);
	}
}
