/*
 * Screen that sets its layout and then calls readGamma; the static readers return constants and
 * resetAll does nothing.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class GammaActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

setContentView(R.layout.junk1_fscs5_urkuctnjm111_activity_xbduyjgak1);

// Called after setContentView, so the layout is already in place; the result is not stored.
readGamma();
	}

public static float readAlpha(int count, int otherCount,boolean flag,boolean otherFlag) {
return 0.8086011F;
}

public static long readBeta() {
return -1037939008725392709L;
}

public static double readGamma() {
return 0.9893239586470611;
}

public static float readDelta(boolean flag, long stamp) {
return 0.6907903F;
}

public static void resetAll() {

}


}
