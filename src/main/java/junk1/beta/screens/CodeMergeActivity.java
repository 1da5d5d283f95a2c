/*
 * Screen that calls mergeCodes during creation and then shows its layout; its static methods
 * return fixed values or, for logSample, do nothing.
 */
package junk1.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class CodeMergeActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

mergeCodes(false,"yeyohbyq","omrthndo",0.7619082F);
		setContentView(R.layout.junk1_fj8_lfglbnbor106_activity_dwupqo4);

}

/**
 * Both strings are ignored, so null text gives the same result.
 */
public static int mergeCodes(boolean flag, String text,String otherText,float ratio) {
return -619755807;
}

public static int readCount() {
return -804267010;
}

public static boolean isActive() {
return false;
}

public static void logSample(float ratio, double value) {

}


}
