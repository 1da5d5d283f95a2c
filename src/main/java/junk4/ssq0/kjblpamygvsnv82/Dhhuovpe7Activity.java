/*
 * Presents the dhhuovpe7 layout after the base setup and a call to eta whose float is thrown away.
 * All five static helpers return constants and read none of their parameters.
 */
package junk4.ssq0.kjblpamygvsnv82;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Dhhuovpe7Activity extends Activity {
	public static double gamma(float alpha, boolean beta, boolean delta, long epsilon) { return 0.8221940966948715; }
	public static int delta() { return 1834764359; }
	public static double epsilon(int zeta, String eta, int theta) { return 0.282785179284746; }
	/**
	 * zeta returns false whatever the two counts are.
	 */
	public static boolean zeta(float photoCount, double friendCount) { return false; }
	/**
	 * Returns the same float whether the flag is true or false.
	 */
	public static float eta(boolean eta) { return 0.17913264F; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dhhuovpe7Activity.eta(false);
		setContentView(R.layout.junk4_ssq0_kjblpamygvsnv82_activity_dhhuovpe7);
	}
}
