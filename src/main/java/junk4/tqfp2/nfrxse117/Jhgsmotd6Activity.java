/*
 * Creates a screen that calls readRatio, which returns a fixed double, and then inflates its
 * layout.
 */
package junk4.tqfp2.nfrxse117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Jhgsmotd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk4_tqfp2_nfrxse117_activity_jhgsmotd6);
	}
	
	public static double readRatio()
	{
		return 0.6644439639615487;
	}
}
