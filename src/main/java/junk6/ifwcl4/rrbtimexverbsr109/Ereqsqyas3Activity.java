/*
 * Calls toTimestamp, which returns a fixed negative long for any double, then sets the activity's
 * layout; scale likewise returns one constant float for every ratio.
 */
package junk6.ifwcl4.rrbtimexverbsr109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Ereqsqyas3Activity extends Activity {
	public static float scale(float ratio){
		return 0.35667336f;
	}
	public static long toTimestamp(double value){
		return -9194909245032154018L;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toTimestamp(0.22664073794674755);
		this.setContentView(R.layout.junk6_ifwcl4_rrbtimexverbsr109_activity_ereqsqyas3);
	}
}
