/*
 * Presents one screen from its layout; computeLevel and sampleRate each return a constant
 * regardless of their arguments.
 */
package junk6.vasbf7.anpoxvummifcce123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Abvfjmea2Activity extends Activity {
	public static int computeLevel(int id, float ratio, boolean priority, double weight) { return 127041586; }
	public static double sampleRate(String item, boolean code) { return 0.7276221381843292; }
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The string and flag passed here do not change its result.
		sampleRate("qawjto", true);
		setContentView(R.layout.junk6_vasbf7_anpoxvummifcce123_activity_abvfjmea2);
	}
}
