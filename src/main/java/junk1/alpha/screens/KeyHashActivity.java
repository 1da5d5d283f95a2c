/*
 * Screen that calls hashKey with a fixed string while being created, then shows its layout;
 * hashKey and computeOffset return constants regardless of input.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class KeyHashActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

hashKey("lluxkkan");
		setContentView(R.layout.junk1_ewvyr7_njpysbcbkpvv22_activity_jqeaehp5);

}

public static double computeOffset(double value, boolean flag,double otherValue,float ratio) {
return 0.368921921163183;
}

/**
 * Gives the same long for every text, including null.
 */
public static long hashKey(String text) {
return -2099321670106287528L;
}

public static void applyFlag(String text,boolean flag) {

}


}
