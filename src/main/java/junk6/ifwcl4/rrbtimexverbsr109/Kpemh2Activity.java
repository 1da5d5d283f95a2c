/*
 * Calls getName, which always returns the same fixed string, then sets the activity's single
 * layout as its content.
 */
package junk6.ifwcl4.rrbtimexverbsr109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Kpemh2Activity extends Activity {
	public static String getName(){
		return "orpbtelo";
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getName();
		this.setContentView(R.layout.junk6_ifwcl4_rrbtimexverbsr109_activity_kpemh2);
	}
}
