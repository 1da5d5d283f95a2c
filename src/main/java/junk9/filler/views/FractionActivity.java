/*
 * Screen that shows one layout. Its two static helpers return fixed values whatever they are
 * given, and onCreate calls toFraction before inflating the layout.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class FractionActivity extends Activity
{
	/**
	 * Returns one fixed long for any combination of arguments.
	 */
	public static long accumulateDelay(long first, boolean flag, long second, float ratio) {
		return -878886246682088321L;
	}

	public static float toFraction(long value) {
		return 0.8853179F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		FractionActivity.toFraction(4834413811533003453L);
		setContentView(R.layout.junk9_coyjs2_fbbwry73_activity_uyafogind8);
		
	}
	
	
}
