/*
 * Screen that calls sampleRate with fixed arguments during creation, then shows its layout.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class SampleRateActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

sampleRate(0.44068116F, 8149417962518549227L,0.4027756364979109,-1152376368);
		setContentView(R.layout.junk1_fj8_lfglbnbor106_activity_nptkylbw2);

}

/**
 * Returns the same double for every ratio, stamp, value and count, and keeps no state.
 */
public static double sampleRate(float ratio, long stamp,double value,int count) {
return 0.5725104358200732;
}


}
