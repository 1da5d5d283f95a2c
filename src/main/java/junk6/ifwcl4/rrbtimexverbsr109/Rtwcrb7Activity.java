/*
 * Calls describe with fixed arguments, which returns the same string for any ratio or flag, then
 * sets the activity's one layout.
 */
package junk6.ifwcl4.rrbtimexverbsr109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Rtwcrb7Activity extends Activity {
	public static String describe(float ratio,boolean flag){
		return "berwoo";
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describe(0.80164284f,true);
		this.setContentView(R.layout.junk6_ifwcl4_rrbtimexverbsr109_activity_rtwcrb7);
	}
}
