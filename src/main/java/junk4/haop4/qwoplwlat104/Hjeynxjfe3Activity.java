/*
 * Calls getFactor before inflating the layout. The margin and offset helpers return fixed ints and
 * refresh has an empty body, so no helper depends on call order.
 */
package junk4.haop4.qwoplwlat104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hjeynxjfe3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFactor();
		setContentView(R.layout.junk4_haop4_qwoplwlat104_activity_hjeynxjfe3);
	}

	public static double getFactor() {
		return 0.1821914812485258;
	}

	public static int computeMargin(int units, float ceiling) {
		return -92804190;
	}

	public static int computeOffset(float margin, int bottom) {
		return 236812715;
	}

	public static void refresh(long count, int units) {
	}
}
