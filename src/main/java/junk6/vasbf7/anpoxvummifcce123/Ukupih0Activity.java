/*
 * Shows one screen from its layout; formatReport returns a fixed string for any numbers and
 * recordSample ignores both arguments.
 */
package junk6.vasbf7.anpoxvummifcce123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ukupih0Activity extends Activity {
	public static String formatReport(float weight, float multiplier, double limit) { return "slncbfgw"; }
	public static void recordSample(String divisor, float ratio) {}
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Runs ahead of setContentView and stores nothing.
		formatReport(0.53820986F, 0.11005694F, 0.9633347534105471);
		setContentView(R.layout.junk6_vasbf7_anpoxvummifcce123_activity_ukupih0);
	}
}
