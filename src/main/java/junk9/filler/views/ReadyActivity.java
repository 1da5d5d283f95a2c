/*
 * Screen that calls isReady, which returns true for any value, then inflates its single layout.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ReadyActivity extends Activity
{
	public static boolean isReady(long value) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		ReadyActivity.isReady(7308219085341085858L);
		setContentView(R.layout.junk9_coyjs2_fbbwry73_activity_ckhcluw5);
		
	}
	
	
}
