/*
 * Screen that calls describeCode with a fixed stamp during creation, then shows its layout.
 */
package junk1.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class CodeDescriptionActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

describeCode(-2133447113945994871L);
		setContentView(R.layout.junk1_fscs5_urkuctnjm111_activity_yeglsdeg3);

}

/**
 * Returns the same short string for every stamp.
 */
public static String describeCode(long stamp) {
return "llvt";
}


}
