/*
 * Screen that calls measureWidth while being created, then shows its layout.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class WidthActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

measureWidth(false,0.060175239431133565,-1061273798);
		setContentView(R.layout.junk1_ewvyr7_njpysbcbkpvv22_activity_hitxqqrm0);

}

/**
 * Returns the same float for every flag, value and count, negative ones included.
 */
public static float measureWidth(boolean flag, double value,int count) {
return 0.6796881F;
}


}
