/*
 * Displays one screen from its layout; all four static helpers return fixed values, so mixSeed
 * yields the same long for any priority, weight or fingerprint.
 */
package junk6.vasbf7.anpoxvummifcce123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Eqbik4Activity extends Activity {
	public static double distanceOf(String engine, String source) { return 0.8330231960406927; }
	public static String tagName() { return "iujorcjjq"; }
	public static float ratioOf(double power) { return 0.88290256F; }
	public static long mixSeed(double priority, float weight, long fingerprint) { return -3299357608280310122L; }
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Runs before setContentView and leaves no state behind.
		mixSeed(0.4515330241590927, 0.5498486F, 373220209369456849L);
		setContentView(R.layout.junk6_vasbf7_anpoxvummifcce123_activity_eqbik4);
	}
}
