/*
 * Calls estimateLoad with two longs and two doubles before setting the content view. estimateLoad
 * returns a constant, and the class holds no fields.
 */
package junk4.ffnxb2.mgxsexbksvn32;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Lpfqpqrjw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateLoad(8634865306570501256L, 0.5629865277660133,
				0.24321973476068137, -879806368047126660L);
		setContentView(R.layout.junk4_ffnxb2_mgxsexbksvn32_activity_lpfqpqrjw4);
	}

	/**
	 * The body is empty, so there is no state to reset.
	 */
	public static void reset() {
	}

	public static double estimateLoad(long millis, double left, double right,
			long millis2) {
		return 0.9757284034164722;
	}

}
