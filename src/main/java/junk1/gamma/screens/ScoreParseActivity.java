/*
 * Screen that calls parseScore on a fixed string during creation, then shows its layout.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class ScoreParseActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

parseScore("cbottra");
		setContentView(R.layout.junk1_fscs5_urkuctnjm111_activity_hjfibbin6);

}

/**
 * True for every combination.
 */
public static boolean isCompatible(boolean flag, boolean otherFlag,int count,int otherCount) {
return true;
}

/**
 * Returns the same float for any text, so no parse error is ever raised.
 */
public static float parseScore(String text) {
return 0.654834F;
}

public static long computeHash(float ratio, double value,String text,int count) {
return 3397323587969138920L;
}


}
