/*
 * Screen that calls sumStamps with three fixed floats during creation, then shows its layout.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class StampSumActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

sumStamps(0.20348984F, 0.26578325F,0.15446264F);
		setContentView(R.layout.junk1_fscs5_urkuctnjm111_activity_pyytsrv2);

}

public static double measureDrift(long stamp, long otherStamp) {
return 0.21066341496673302;
}

/**
 * True for any inputs, null text included.
 */
public static boolean isValid(int count, float ratio,String text,boolean flag) {
return true;
}

/**
 * Adds nothing: the same negative long comes back for any three ratios.
 */
public static long sumStamps(float ratio, float otherRatio,float thirdRatio) {
return -4547873352967444904L;
}


}
