/*
 * Displays one layout on creation after calling getSeed, which, like describe, returns a fixed
 * value no matter its input, so neither changes what the screen shows.
 */
package junk6.euoewj5.ufbyhhoxjro7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.luckystar.R;

public class Fcaxfdt4Activity extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSeed();
		this.setContentView(R.layout.junk6_euoewj5_ufbyhhoxjro7_activity_fcaxfdt4);
	}
	public static long getSeed(){
		return -1380543118522675202L;
	}
	public static String describe(boolean flag){
		return "aasgd";
	}
}
