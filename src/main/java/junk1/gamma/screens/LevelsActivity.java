/*
 * Screen that only sets its layout during creation; none of its static helpers is called here, and
 * each either returns a fixed value or has an empty body.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class LevelsActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

setContentView(R.layout.junk1_fscs5_urkuctnjm111_activity_ptmqwx0);

}

public static long readBaseline(boolean flag, boolean otherFlag) {
return -2688554806687051995L;
}

public static void adjustLevels(boolean flag, double value,float ratio,float otherRatio) {

}

public static double readLimit(String text) {
return 0.747307856464233;
}

/**
 * Same float for any count and ratio.
 */
public static float readGain(int count, float ratio) {
return 0.33854467F;
}


}
