/*
 * Displays the kyaxd0 layout after the base Activity setup and a call to clearBuffers, whose empty
 * body changes no state.
 */
package junk4.spb2.rsviqwburxb10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kyaxd0Activity extends Activity {
	public static void logLevel(float density, double factor) { }
	public static void clearBuffers() { }
	public static String summary() { return "feqiox"; }
	/**
	 * Returns the same float even when text is null, since no argument is dereferenced.
	 */
	public static float opacity(int angle, String text, double weight, boolean is) { return 0.56631863F; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kyaxd0Activity.clearBuffers();
		setContentView(R.layout.junk4_spb2_rsviqwburxb10_activity_kyaxd0);
	}
}
