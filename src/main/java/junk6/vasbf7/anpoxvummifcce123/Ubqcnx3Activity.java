/*
 * Displays one screen from its layout resource; its five static helpers return constants, so
 * normalize, for example, gives the same double for any input, including NaN.
 */
package junk6.vasbf7.anpoxvummifcce123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ubqcnx3Activity extends Activity {
	public static long accumulate(long metric, int priority, int priority2, long threshold) { return -5616554595697718335L; }
	public static int hashBucket(double criteria, String base, float modifier, float limit) { return -2025135830; }
	public static double normalize(double value) { return 0.5296984097198966; }
	public static long expandSeed(int code) { return 6679003052190373482L; }
	public static long deriveOffset(boolean priority, double power, int category, long spread) { return -5455978201731133503L; }
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Called before the layout is set; nothing it returns reaches the screen.
		normalize(0.4137936470098075);
		setContentView(R.layout.junk6_vasbf7_anpoxvummifcce123_activity_ubqcnx3);
	}
}
