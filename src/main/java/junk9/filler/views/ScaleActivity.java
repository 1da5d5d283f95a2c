/*
 * Screen that calls scaleValue, a static helper returning one fixed int for any amount, and then
 * inflates its layout.
 */
package junk9.filler.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ScaleActivity extends Activity
{
	public static int scaleValue(double amount) {
		return 615232915;
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		// Framework setup must come before setContentView, as the Activity lifecycle requires.
		super.onCreate(savedInstanceState);
		ScaleActivity.scaleValue(0.8799503021864031);
		setContentView(R.layout.junk9_coyjs2_fbbwry73_activity_jnoxc3);
		
	}
	
	
}
