/*
 * Inflates the ehqkj5 layout, then calls speed after the content view is set and discards the
 * float it returns. Swapping the two statements would not change behaviour, since speed touches no
 * view.
 */
package junk4.spb2.rsviqwburxb10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ehqkj5Activity extends Activity {
	public static String name() { return "nbdteemcw"; }
	/**
	 * Produces a fixed float; weight, a, offset and iteration are never read.
	 */
	public static float speed(long weight, boolean a, int offset, int iteration) { return 0.78705823F; }
	public static long deadline(double load, float value, float limit, double duration) { return 2099763546212473851L; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_spb2_rsviqwburxb10_activity_ehqkj5);
		Ehqkj5Activity.speed(4258871146275077482L, true, -1727826857, -1314085402);
	}
}
