/*
 * Screen that calls readSpread during creation and then shows its layout; each static method
 * returns one fixed number irrespective of its inputs.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class SpreadActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

readSpread(false,"htwyh");
		setContentView(R.layout.junk1_fscs5_urkuctnjm111_activity_skywxc7);

}

public static float readBias(int count, long stamp,double value) {
return 0.8711237F;
}

/**
 * The two stamps, count and ratio are all ignored.
 */
public static double mapRange(long stamp, long otherStamp,int count,float ratio) {
return 0.04683798893386815;
}

public static double readSpread(boolean flag, String text) {
return 0.9359581322267422;
}


}
