/*
 * Calls weigh before showing the layout; weigh, accumulate and lookupId each return a fixed value
 * whatever their arguments, and store has an empty body, so no state is kept between calls.
 */
package junk2.ne7.errrdcailbs49;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Oauooswgy6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState)	{
		super.onCreate(savedInstanceState);
		weigh(4579252215100072282L);
		setContentView(R.layout.junk2_ne7_errrdcailbs49_activity_oauooswgy6);
	}

	public static float weigh(long stamp) {
		return 0.24299437f;
	}

	public static long accumulate(double scale,int flags,float alpha,int height) {
		return -5363648190497507531L;
	}

	public static long lookupId(int flags,String tag) {
		return 3735135170096629352L;
	}

	public static void store(float alpha,long ts) {
	}
}
