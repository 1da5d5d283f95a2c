/*
 * Screen that calls scoreValue during creation and then shows its layout; each of its four static
 * methods returns one constant regardless of arguments.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ScoreActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

scoreValue(true,"dkhfowq");
		setContentView(R.layout.junk1_fj8_lfglbnbor106_activity_cwoxkedtw6);

}

public static long readDuration() {
return 3582893501906291002L;
}

public static double estimateCost(float ratio, boolean flag,String text) {
return 0.10453883375003892;
}

/**
 * The flag and text do not affect the result; null text is accepted.
 */
public static double scoreValue(boolean flag, String text) {
return 0.4055583565605294;
}

public static float readRatio() {
return 0.5839578F;
}


}
