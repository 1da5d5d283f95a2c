/*
 * Presents a single screen from its layout; scoreFor, lookupTicket and baseScore each return a
 * constant and read none of their inputs.
 */
package junk6.vasbf7.anpoxvummifcce123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Qrftgpaey1Activity extends Activity {
	public static float scoreFor(String label) { return 0.12067741F; }
	public static long lookupTicket(String categories) { return -5915770788984999233L; }
	public static float baseScore() { return 0.96663797F; }
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Returns the same score for any label.
		scoreFor("oqcyeujr");
		setContentView(R.layout.junk6_vasbf7_anpoxvummifcce123_activity_qrftgpaey1);
	}
}
