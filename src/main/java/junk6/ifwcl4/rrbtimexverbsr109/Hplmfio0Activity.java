/*
 * Sets one layout when created; combine returns the same long for every input and is not called
 * from onCreate.
 */
package junk6.ifwcl4.rrbtimexverbsr109;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Hplmfio0Activity extends Activity {
	public static long combine(long value,boolean flag,boolean otherFlag){
		return 4685488699122153424L;
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk6_ifwcl4_rrbtimexverbsr109_activity_hplmfio0);
	}
}
