/*
 * Inflates the onmkguvx5 layout, then calls mu with a literal long and discards the returned
 * float.
 */
package junk4.ssq0.kjblpamygvsnv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Onmkguvx5Activity extends Activity {
	/**
	 * kappa has an empty body, and lambda and mu return constants whatever they are passed.
	 */
	public static void kappa(int upsilon) { }
	public static int lambda(String zeta) { return -411420681; }
	public static float mu(long lambda) { return 0.63516515F; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ssq0_kjblpamygvsnv82_activity_onmkguvx5);
		Onmkguvx5Activity.mu(-2169843285506065668L);
	}
}
