/*
 * Passes two fixed ratios to apply, whose body is empty, then sets the layout; getFactor returns
 * one constant double and is not called here.
 */
package junk6.ifwcl4.rrbtimexverbsr109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Reebh5Activity extends Activity {
	public static double getFactor(){
		return 0.4508320952237781;
	}
	public static void apply(float ratio,float otherRatio){
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apply(0.73625135f,0.77907175f);
		this.setContentView(R.layout.junk6_ifwcl4_rrbtimexverbsr109_activity_reebh5);
	}
}
