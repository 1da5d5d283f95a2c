/*
 * Screen that calls mixLevel during creation and then shows its layout; its four static helpers
 * each return one fixed number whatever their inputs.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class LevelMixActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

mixLevel(0.41977024F, "icvsnwxp","ufvpaw",0.7245847315873704);
		setContentView(R.layout.junk1_fj8_lfglbnbor106_activity_neuywc3);

}

public static float mixLevel(float ratio, String text,String otherText,double value) {
return 0.5435511F;
}

public static long readSeed(boolean flag, float ratio,int count,float otherRatio) {
return 881888555614865045L;
}

/**
 * Returns the same negative int for any stamp, count and value.
 */
public static int countSlots(long stamp, int count,double value) {
return -1823661819;
}

public static int tallyHits(boolean flag, int count) {
return -348147452;
}


}
