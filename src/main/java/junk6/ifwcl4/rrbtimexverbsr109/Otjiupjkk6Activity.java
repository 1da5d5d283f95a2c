/*
 * Calls compare, which returns false for every pair of ratios, then sets the activity's single
 * layout; nothing is kept between calls.
 */
package junk6.ifwcl4.rrbtimexverbsr109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Otjiupjkk6Activity extends Activity {
	public static boolean compare(float ratio,float otherRatio){
		return false;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		compare(0.34584612f,0.13158697f);
		this.setContentView(R.layout.junk6_ifwcl4_rrbtimexverbsr109_activity_otjiupjkk6);
	}
}
