/*
 * Screen that calls formatTag during creation and then shows its layout; checkMatch and formatTag
 * return constants whatever they receive.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class TagActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

formatTag(0.7396117F, 0.69902414F,0.43909973F,"xahqdg");
		setContentView(R.layout.junk1_ewvyr7_njpysbcbkpvv22_activity_uifgtphg1);

}

/**
 * Returns false for any pair of stamps and any text.
 */
public static boolean checkMatch(long stamp, long otherStamp,String text) {
return false;
}

public static String formatTag(float ratio, float otherRatio,float thirdRatio,String text) {
return "pcporpsl";
}


}
